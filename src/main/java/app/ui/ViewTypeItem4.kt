/*
 * Sealed base for items whose view type is fixed when they are constructed.
 */
package app.ui

sealed class ViewTypeItem4(viewType: Int) : ItemViewType(viewType) {
    override val viewType: Int = viewType
}
