/*
 * Builds the Intent that opens GuidelineActivity; the private constructor leaves the static
 * companion factory as the only entry point.
 */
package app.ui

import android.content.Context
import android.content.Intent

import com.garvario.mymobione.guideline.GuidelineActivity

class GuidelineNavigator private constructor() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, GuidelineActivity::class.java)
        }
    }
}
