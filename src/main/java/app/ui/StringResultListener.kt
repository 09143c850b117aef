/*
 * Callback that hands a single string value to whoever implements it.
 */
package app.ui

interface StringResultListener {

	fun onStringReceived(value: String)

}
