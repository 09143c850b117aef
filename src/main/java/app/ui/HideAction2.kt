/*
 * Implements HideHandler by forwarding each hide call straight to the wrapped HideTarget.
 */
package app.ui

class HideAction2 internal constructor(
    internal val target: HideTarget,
) : HideHandler {
    override fun hide() {
        target.hide()
    }
}
