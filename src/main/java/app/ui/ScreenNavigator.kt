package app.ui

import android.content.Context
import android.content.Intent

object ScreenNavigator {

    // Intent to start a new activity
    fun createIntent(context: Context): Intent {
        return Intent(context, LoginActivity::class.java)
    }
}
