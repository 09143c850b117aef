/*
 * Starts an activity whose intent action is rebuilt at click time from seed-shifted code points;
 * any failure is logged and the click always counts as handled.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.View

import com.garvario.mymobione.utils.GarvarioLogger

class ActionIntentClickListener(private val context: Context) : ViewPredicate {
    override fun accepts(view: View): Boolean {
        try {
            // intent action, stored encoded
            val seed1 = (StringKeySeed.current() xor 0xffffb0d7.toInt()).toShort().toInt()
            val seed2 = (StringKeySeed.current() xor 0xffff9c3a.toInt()).toShort().toInt()
            // Sized by char count, since a code point never fills more than one slot; i records
            // how many slots were filled.
            val decoded = IntArray("".length)
            val reader = CodePointReader("")
            var i = 0
            while (reader.hasNext()) {
                val cp = reader.next()
                val codec = GlyphCodec.of(cp)
                val mask = DecodeTable.KEYS[i % DecodeTable.KEYS.size].toInt()
                // Position i adds (2*seed1 + i*seed2) xor the mask to the glyph offset, with masks
                // cycling through KEYS.
                decoded[i] = codec.fromOffset(((seed1 + seed1 + i * seed2) xor mask) + codec.toOffset(cp))
                i++
            }
            val intent = Intent(String(decoded, 0, i))
            try {
                ActivityLaunchHook.onBeforeLaunch()
            } catch (e: Exception) {
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
        return true
    }
}
