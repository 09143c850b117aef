/*
 * Callback contract that receives one checked-state boolean through onChecked.
 */
package app.ui

interface BooleanCallback {
    fun onChecked(checked: Boolean)
}
