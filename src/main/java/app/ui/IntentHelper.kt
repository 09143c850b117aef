/*
 * Builds intents that open RewardsHostActivity. The extra variant stores the given string under a
 * key computed at runtime by combining two seed values and passing the result to TextDecoder.
 */
package app.ui

import android.content.Context
import android.content.Intent
import app.ui.RandomSource as PrimarySeed

internal object IntentHelper {

    fun createIntent(context: Context): Intent {
        return Intent(context, RewardsHostActivity::class.java)
    }

    fun createIntentWithExtra(context: Context, extra: String): Intent {
        val intent = createIntent(context)
        // the extra's key is decoded at runtime
        val key = PrimarySeed.current() xor 0xfa1bc77a.toInt()
        // createIntent is reused here so both methods target the same activity.
        intent.putExtra(TextDecoder.decode("", (SecondarySeed.current() xor key).toShort()), extra)
        return intent
    }
}
