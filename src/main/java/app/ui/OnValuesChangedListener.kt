/*
 * Callback taking a start and an end integer plus a boolean state.
 */
package app.ui

interface OnValuesChangedListener {

	fun onValuesChanged(start: Int, end: Int, state: Boolean)

}
