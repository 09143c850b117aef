/*
 * Adds a sealed level under ItemViewType that hands its viewType straight to the parent.
 */
package app.ui

sealed class ViewTypeItem3(override val viewType: Int): ItemViewType(viewType)
