package app.ui

import android.content.Context
import android.content.Intent

import kotlin.jvm.internal.DefaultConstructorMarker

class ScreenNavigator private constructor() {

    // Intent to start a new activity
    fun createIntent(context: Context): Intent {
        return Intent(context, LoginActivity::class.java)
    }

    constructor(marker: DefaultConstructorMarker?) : this()
}
