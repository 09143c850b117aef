/*
 * Builds the Intent that opens MultiLoginActivity, carrying the chosen MultiLoginEntry and a
 * prompt-to-login flag as extras whose keys are computed at call time.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry

object MultiLoginIntents {
    fun buildIntent(
        context: Context,
        entry: MultiLoginEntry = MultiLoginEntry.TRANSACTION,
        promptToLogin: Boolean = true,
    ): Intent {
        // Extra keys are decoded at runtime from encoded literals and seed values.
        val id = StringDecoder.decode("", (PrimaryKeySeed.value() xor (0x8b8cc96 xor 0xf7477a99.toInt())).toShort())
        // With defaults the Intent carries TRANSACTION and true; the entry's key is derived from
        // the primary seed, the flag's key from two values derived from the secondary seed.
        return Intent(context, MultiLoginActivity::class.java)
            .putExtra(id, entry)
            .putExtra(
                StringPairKeyDecoder.decode(
                    "",
                    (SecondaryKeySeed.value() xor (0x7cd26da0 xor 0x72a96c6d xor 0x0e7b5f54)).toShort(),
                    (SecondaryKeySeed.value() xor (0x323eb1ef xor 0x323ef3b8)).toShort(),
                ),
                promptToLogin,
            )
    }
}
