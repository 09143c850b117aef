/*
 * Singleton that builds an explicit Intent targeting MainActivity from the given context.
 */
package app.ui

import android.content.Context
import android.content.Intent

class IntentFactory2 private constructor() {
    fun newIntent(context: Context): Intent {
        return Intent(context, MainActivity::class.java)
    }

    companion object {
        val instance = IntentFactory2()
    }
}
