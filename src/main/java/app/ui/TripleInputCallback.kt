/*
 * A ClickCallback that also receives three submitted strings in one call.
 */
package app.ui

interface TripleInputCallback : ClickCallback {
    fun onSubmit(value1: String, value2: String, value3: String)
}
