/*
 * Sealed base for list items; it hands each item's view type to ItemViewType.
 */
package app.ui

sealed class ListViewItem(override val viewType: Int) : ItemViewType(viewType)
