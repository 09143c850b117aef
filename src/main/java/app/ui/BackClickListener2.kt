/*
 * Restarts the whole application whenever it is asked about a view, and always reports acceptance.
 */
package app.ui

import android.view.View

class BackClickListener2 internal constructor() : ViewPredicate {

    override fun accepts(view: View): Boolean {
        MainApplication.restartApp()
        return true
    }
}
