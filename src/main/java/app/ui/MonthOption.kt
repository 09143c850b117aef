package app.ui

/** An entry of the month picker: a year's header, or a month with its label and the value sent for it. */
data class MonthOption(val isHeader: Boolean, val label: String, val value: String? = null)
