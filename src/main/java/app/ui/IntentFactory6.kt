/*
 * Builds the Intent that opens ActivityInfoActivity, attaching the given ActivityInfo as a
 * Serializable extra under a key decoded at call time.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.garvario.mymobione.data.ActivityInfo
import java.io.Serializable
import app.ui.SeedGenerator as SaltKey

object IntentFactory6 {
    /**
     * A null info is passed through the nullable cast, but a non-null value that is not
     * Serializable throws ClassCastException.
     */
    fun createInfoIntent(context: Context, info: ActivityInfo?): Intent {
        val intent = Intent(
            context,
            ActivityInfoActivity::class.java
        )
        val saltKey = SaltKey.value() xor 0x647fb3fc
        val maskBase = (1258195947.inv() and 0x572e21ad) or (1462641069.inv() and 0x4afe8beb)
        val shiftMask = maskBase xor 0xe22f63d6.toInt()
        val offsetKey = (PivotKey.value() xor saltKey).toShort()
        val shiftKey = (PivotKey.value() xor shiftMask).toShort()
        // Decode the extra key one code point at a time
        val encoded = "QULT"
        val decoded = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            val offset = mapper.toOffset(codePoint)
            // Each output code point is fromOffset(offsetKey + index + offset − shiftKey), so the
            // shift grows by one per position; for example, the code point at index 2 is moved by
            // offsetKey − shiftKey + 2.
            decoded[index] = mapper.fromOffset(offsetKey.toInt() + index + offset - shiftKey.toInt())
            index++
        }
        intent.putExtra(String(decoded, 0, index), info as Serializable?)
        return intent
    }
}
