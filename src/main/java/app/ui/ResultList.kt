package app.ui

/**
 * BaseHolder3 case holding BillQuery items; equality compares the list contents.
 */
data class ResultList(val items: ArrayList<BillQuery>) : BaseHolder3()
