/*
 * Sealed base that takes a view type and hands it on to the ViewType supertype.
 */
package app.ui

sealed class BaseViewItem2(
    override val viewType: Int
) : ViewType(viewType)
