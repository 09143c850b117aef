package app.ui

/** Takes the value that the member picks from a list of values. */
interface ValueSelectionListener {
    fun onValueSelected(value: String)
}
