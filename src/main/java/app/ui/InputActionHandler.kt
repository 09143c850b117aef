package app.ui

import android.view.KeyEvent
import android.view.View

/** Ends the points input of the statement-credit detail when the member presses enter. */
class InputActionHandler(private val fragment: StatementCreditDetailFragment) : View.OnKeyListener {
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode != KeyEvent.KEYCODE_ENTER) return false
        if (event?.action == KeyEvent.ACTION_UP) fragment.presenter?.onPageShown()
        return true
    }
}
