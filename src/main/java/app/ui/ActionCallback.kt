/*
 * Adds show, hide and dismiss hooks to the click callback contract.
 */
package app.ui

interface ActionCallback : ClickCallback {
    fun onShow()
    fun onHide()
    fun onDismiss()
}
