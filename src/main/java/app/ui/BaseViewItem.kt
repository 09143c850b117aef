/*
 * Sealed root for list items that passes each item's view type on to ItemViewType.
 */
package app.ui

sealed class BaseViewItem(override val viewType: Int): ItemViewType(viewType){
}
