package app.ui

/**
 * Clears the held view's focus when hidden.
 */
class FocusClearer internal constructor(internal val focusView: CardHeaderBinding) : Hideable {
    override fun hide() {
        focusView.clearFocus()
    }
}
