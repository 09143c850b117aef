/*
 * Callback for a key code together with its KeyEvent, which may be null.
 */
package app.ui

import android.view.KeyEvent

interface KeyEventHandler2 {
    fun onKeyEvent(keyCode: Int, keyEvent: KeyEvent?)
}
