/*
 * Adapts a Hideable2 to the Hideable interface by forwarding hide to it.
 */
package app.ui

class DialogHider internal constructor(internal val dialog: Hideable2) : Hideable {
    override fun hide() {
        dialog.hide()
    }
}
