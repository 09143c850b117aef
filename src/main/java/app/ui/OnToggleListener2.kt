/*
 * Single-method callback that receives the new enabled value after a toggle.
 */
package app.ui

fun interface OnToggleListener2 {
    fun onToggled(enabled: Boolean)
}
