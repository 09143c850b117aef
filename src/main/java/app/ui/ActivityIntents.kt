package app.ui

import android.content.Context
import android.content.Intent

class ActivityIntents private constructor() {
    fun createIntent(context: Context): Intent {
        return Intent(context, MemberStatusActivity::class.java)
    }
}
