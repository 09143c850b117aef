/*
 * Declares a sealed ViewTypeItem subtype that passes its viewType straight to the superclass.
 */
package app.ui

sealed class BaseViewTypeItem3(
        override val viewType: Int
) : ViewTypeItem(viewType) {
}
