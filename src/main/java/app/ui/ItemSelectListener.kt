/*
 * Callback reporting a selected string together with its index.
 */
package app.ui

interface ItemSelectListener {
    fun onItemSelected(selected: String, index: Int)
}
