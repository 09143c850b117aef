/*
 * Callback that receives a newly selected integer index.
 */
package app.ui

interface IndexListener {
    fun onIndexChanged(index: Int)
}
