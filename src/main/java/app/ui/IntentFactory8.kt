/*
 * Builds an explicit intent targeting MainActivity2 from a given context; it can be constructed
 * only within its module.
 */
package app.ui

import android.content.Context
import android.content.Intent

class IntentFactory8 internal constructor() {

    fun createIntent(from: Context) : Intent {
        return Intent(from, MainActivity2::class.java)
    }

}
