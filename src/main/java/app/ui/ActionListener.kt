/*
 * Declares a callback for a triggered action, on top of the product-selection callbacks it
 * inherits.
 */
package app.ui

interface ActionListener : ProductSelectListener {
    fun onActionTriggered()
}
