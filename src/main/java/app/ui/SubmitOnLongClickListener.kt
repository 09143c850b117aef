/*
 * On long click, submits the screen's registration form when one exists; always consumes the
 * event.
 */
package app.ui

import android.view.View

class SubmitOnLongClickListener(val screen: RegistrationActivity) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        val form = screen.registrationForm ?: return true
        screen.binding?.onRegister(form)

        return true
    }
}
