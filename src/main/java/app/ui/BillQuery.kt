/*
 * Models a selectable billing-month entry with a display title and an optional
 * year-plus-two-digit-month query string. The companion builds the current month and the five
 * before it, with only the first one checked. isChecked is mutable so a selection can be toggled
 * in place.
 */
package app.ui

data class BillQuery(var isChecked: Boolean, val billTitle: String, val queryDate: String? = null) {

    fun parseQueryDate(): Int {
        // Null maps to 1; a non-numeric string makes toInt throw NumberFormatException.
        return if (queryDate == null) 1 else queryDate.toInt()
    }

    companion object {
        /** The months whose point history a card offers, this month first and checked. */
        fun itemsForType(type: Int): ArrayList<BillQuery> {
            val month = java.util.Calendar.getInstance()
            val items = ArrayList<BillQuery>()
            repeat(6) { index ->
                val year = month.get(java.util.Calendar.YEAR)
                // Calendar.MONTH is zero-based, so January reads 0 and is printed as 01.
                val monthOfYear = month.get(java.util.Calendar.MONTH) + 1
                items.add(BillQuery(index == 0, "%d/%02d".format(year, monthOfYear), "%d%02d".format(year, monthOfYear)))
                // Stepping back from January rolls the year, so Y/01 is followed by (Y-1)/12.
                month.add(java.util.Calendar.MONTH, -1)
            }
            return items
        }
    }
}
