/*
 * Callback interface that receives a text value and a boolean flag change.
 */
package app.ui

interface Listener {
    fun onTextReceived(text: String)
    fun onFlagChanged(flag: Boolean)
}
