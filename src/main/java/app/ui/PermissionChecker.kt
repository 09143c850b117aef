/*
 * Decides whether an Activity still has to ask for a runtime permission. The answer is true only
 * when the SDK level reaches a threshold, the permission is not granted and AppPrefs has not
 * marked it suppressed. hasPermission rebuilds the permission name code point by code point and
 * queries ActivityCompat.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import app.ui.RandomSource4 as KeyOffset

object PermissionChecker {

    fun needsPermission(activity: Activity): Boolean {
        // The && chain short-circuits, so hasPermission and the preference store are consulted
        // only on new enough SDK levels.
        return Build.VERSION.SDK_INT >= (0xb71eb85 xor 0x506f0343 xor 0x5b1ee8e7) &&
               !hasPermission(activity) &&
               !AppPrefs.store.isSuppressed()
    }

    private fun hasPermission(context: Context): Boolean {
        return if (Build.VERSION.SDK_INT >= (KeyOffset.value() xor 0x5a65d21b)) {
            val mask = KeyOffset.value() xor 0x5a65a0ef
            val pivot = KeyPivot.value()
            // This is pivot XOR mask, cut to 16 bits.
            val shift = ((pivot or mask) and (pivot.inv() or mask.inv())).toShort()
            // Decode the obfuscated argument one code point at a time
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val codec = GlyphCodec.of(point)
                // Each code point moves down by shift plus its position, so the offset grows by
                // one per character. Index also sets the length of the String built below.
                codes[index] = codec.encode(codec.decode(point) - (shift + index))
                index++
            }
            ActivityCompat.checkSelfPermission(
                context,
                String(codes, 0, index)
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            // Below its own SDK threshold the permission is treated as held.
            true
        }
    }
}
