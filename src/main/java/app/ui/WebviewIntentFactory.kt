/*
 * Builds an intent for OrcaResultActivity that carries the webview result as a Serializable extra
 * and the url as a string extra. Both extra keys are computed at run time from IntentKeys.seed().
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.membership.orca.OrcaWebviewResultDTO
import java.io.Serializable

object WebviewIntentFactory {

    fun createIntent(context: Context, result: OrcaWebviewResultDTO, url: String): Intent {
        return Intent(context, OrcaResultActivity::class.java).apply {
            putExtra(DecoderHelper.decodeEnv("", (IntentKeys.seed() xor 0x602).toShort()), result as Serializable)

            // Decodes the extra key for the url
            val shift = (0x14B8 xor IntentKeys.seed()).toShort()
            // The array is sized by the source string's length, and index counts how many slots
            // the reader fills.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val transform = CharTransform.of(codePoint)
                // Each value is lowered by three times shift plus its position, so the offset
                // grows by one per character: shift 5 at index 2 subtracts 17.
                codes[index] = transform.fromValue(transform.toValue(codePoint) - (shift + shift + shift + index))
                index++
            }
            // Only the first index entries form the key, in case the reader yields fewer values
            // than the length.
            putExtra(String(codes, 0, index), url)
        }
    }
}
