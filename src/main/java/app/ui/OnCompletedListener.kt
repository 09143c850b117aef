/*
 * A callback type with a single no-argument onCompleted method that returns nothing.
 */
package app.ui

interface OnCompletedListener {
    fun onCompleted()
}
