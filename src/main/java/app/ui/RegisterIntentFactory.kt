/*
 * Builds intents that open LoginActivity2: a plain one, one with flags set, and one that also
 * carries CubeSsoRegisterData as a Parcelable extra. Each builder starts from the previous one, so
 * the register intent has the same flags as the flagged intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.garvario.mymobione.membership.cubesso.CubeSsoRegisterData

object RegisterIntentFactory {

    fun createFlaggedIntent(context: Context): Intent {
        return createIntent(context).apply {
            // Assigning replaces any existing flags rather than adding to them; the value is
            // computed at run time from CipherShift.
            flags = CipherShift.value() xor 0x4a65523a
        }
    }

    fun createRegisterIntent(context: Context, data: CubeSsoRegisterData): Intent {
        return createFlaggedIntent(context).apply {
            // the extra's key is decoded in place
            val keyMask = (CipherPad.value() xor 0x5811).toShort()
            // One slot per source character; index counts how many were filled, and only that many
            // form the key.
            val keyCodes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = GlyphCodec.of(code)
                // Each character is offset by the mask xor its position before being re-encoded.
                keyCodes[index] = codec.encode((keyMask.toInt() xor index) + codec.decode(code))
                index++
            }
            // The data must be Parcelable, or the cast throws.
            putExtra(String(keyCodes, 0, index), data as Parcelable)
        }
    }

    fun createIntent(context: Context): Intent {
        return Intent(context, LoginActivity2::class.java)
    }
}
