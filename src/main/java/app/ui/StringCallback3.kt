/*
 * A ClickCallback that also receives a single string result through onResult.
 */
package app.ui

interface StringCallback3 : ClickCallback {
    fun onResult(value: String)
}
