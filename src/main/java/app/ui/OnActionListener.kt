/*
 * Single callback for asking a listener to refresh.
 */
package app.ui

interface OnActionListener {
    fun onRefresh()
}
