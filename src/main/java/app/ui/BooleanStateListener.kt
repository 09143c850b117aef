/*
 * Callback contract that reports two separate boolean states as each one changes.
 */
package app.ui

interface BooleanStateListener {
    fun onFirstStateChanged(isFirstState: Boolean)
    fun onSecondStateChanged(isSecondState: Boolean)
}
