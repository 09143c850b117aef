/*
 * Declares a singleton ConstantsHolder8 that adds no members of its own.
 */
package app.ui

object DefaultPlaceholder : ConstantsHolder8()
