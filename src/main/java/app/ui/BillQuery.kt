package app.ui

data class BillQuery(var isChecked: Boolean, val billTitle: String, val queryDate: String? = null) {

    fun parseQueryDate(): Int {
        return if (queryDate == null) 1 else queryDate.toInt()
    }
}
