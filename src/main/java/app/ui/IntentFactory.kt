/*
 * Builds an explicit Intent that targets CarrierActivity from the given context, without starting
 * it.
 */
package app.ui

import android.content.Context
import android.content.Intent

class IntentFactory {

    fun createIntent(context: Context): Intent {
        return Intent(context, CarrierActivity::class.java)
    }

}
