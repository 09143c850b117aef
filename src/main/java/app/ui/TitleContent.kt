/*
 * Pairs a title resource ID with a content resource ID; subclasses may override both.
 */
package app.ui

open class TitleContent(
    open val titleResId: Int,
    open val contentResId: Int,
)
