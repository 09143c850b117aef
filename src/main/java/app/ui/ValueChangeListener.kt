package app.ui

/** Takes the two values of a form when they change. */
interface ValueChangeListener {
    fun onValueChanged(primaryValue: String, secondaryValue: String)
}
