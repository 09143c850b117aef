/*
 * Hiding is forwarded to the host screen, which refreshes its input state.
 */
package app.ui

class DialogDismisser(private val presenter: HostScreen) : Hideable2 {
    override fun hide() {
        presenter.refreshInputState()
    }
}
