/*
 * Starts LoginActivity's ID validation when the keyboard's Go or Done action is pressed on the
 * attached text field.
 */
package app.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView

class EditorActionListener(private val loginActivity: LoginActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
            loginActivity.invokeValidateIdInput()
        }
        // Returning false leaves the action unconsumed, so TextView still runs its default
        // handling for it.
        return false
    }
}
