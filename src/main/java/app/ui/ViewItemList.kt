/*
 * Wraps a mutable list of point history items as a BaseViewItems variant.
 */
package app.ui

data class ViewItemList(val viewItems: ArrayList<PointHistoryItem>) : BaseViewItems()
