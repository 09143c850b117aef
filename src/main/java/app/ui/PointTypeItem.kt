/*
 * Data item holding one point-type label, typed as a BaseTypeItem.
 */
package app.ui

data class PointTypeItem(val pointTypeLabel: String) : BaseTypeItem()
