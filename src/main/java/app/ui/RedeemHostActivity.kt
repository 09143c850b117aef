/*
 * Hosts a redeem detail screen. onCreate sets the layout and wires the toolbar so that back
 * navigation pops the fragment back stack or finishes the activity. It then takes a key string
 * from the launching intent, or a decoded fallback, and adds a RedeemDetailFragment2 for it under
 * a decoded tag. The strings it uses are rebuilt at runtime by shifting code points with keys from
 * the provider objects. On touch dispatch it reads two static AtomicBoolean fields by reflection
 * and reports the event to TouchMonitor only while both are false.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.ViewBinders3.addFragment
import app.ui.SeedGenerator as KeyProvider
import app.ui.SplitMixRandom as MaskProvider
import app.ui.RandomSource3 as NonceProvider
import app.ui.RandomSource as OffsetProvider
import app.ui.RandomSource4 as SeedProvider
import app.ui.ViewBinders3.decodeString as decodeWithKeys

class RedeemHostActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(
            MaskProvider.mask() xor (0x05b8f9d9 xor 0x302df0a0)
        )
        val toolbar: Toolbar = findViewById(OffsetProvider.offset() xor 0x8512f24b.toInt())

        setToolbar(toolbar, KeyProvider.key() xor 0xe4920c90.toInt())

        toolbar.setNavigationOnClickListener {
            // With entries on the back stack the navigation button pops one fragment; with none it
            // closes the activity.
            if (supportFragmentManager.backStackEntryCount > 0) {
                val fragmentManager = supportFragmentManager
                try {
                    // Any exception from the hook is swallowed, so the pop below still runs.
                    BackStackHook.beforePop()
                } catch (_: Exception) {
                }
                fragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        val extras = intent.extras
        // This is null when there are no extras or when the extras lack the decoded name.
        var fragmentKey: String? = if (extras != null) {
            val keyMask = 0x3c09b31e xor 0x7ce0b854
            val keyShift = (0x4d4c3cdd xor 0x72975295) xor 0xc024ec84.toInt()
            // Both key parts are truncated to Short, so only the low 16 bits of each computed
            // value survive; the arithmetic below is done as Int.
            val base = (OffsetProvider.offset() xor (keyMask xor 0xbf168fbf.toInt())).toShort()
            val step = (OffsetProvider.offset() xor keyShift).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is lowered by base plus its index and raised by step. For
                // example, with base 10 and step 4, code point 120 at index 2 gives 120 - 12 + 4 =
                // 112.
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (base + length) + step)
                length++
            }
            extras.getString(String(codePoints, 0, length))
        } else {
            null
        }
        // The fallback decodes a default key, so newInstance below always receives a non-null
        // string.
        if (fragmentKey == null) {
            val mask = MaskProvider.mask()
            val stepMask = SeedProvider.seed() xor (0x4c4f76ea xor 0x162ab29d)
            val base = (PadProvider.pad() xor (mask xor 0x4a990530)).toShort()
            val step = (PadProvider.pad() xor stepMask).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                // Here the offset is base XOR (index times step), so it does not grow linearly
                // with position. For example, base 6, step 3 and index 2 give 6 xor 6 = 0, leaving
                // that code point unchanged.
                codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (base.toInt() xor (length * step)))
                length++
            }
            fragmentKey = String(codePoints, 0, length)
        }
        val fragmentManager = supportFragmentManager
        val fragment = RedeemDetailFragment2.newInstance(fragmentKey)
        val tagMask = NonceProvider.nonce() xor (0x786c19c0 xor 0xb007ca39.toInt())
        val tagBase = (SaltProvider.salt() xor tagMask).toShort()
        val tagStep = (SaltProvider.salt() xor (0x18e5bfb9 xor 0x062a46b3 xor 0xe1305992.toInt())).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            codePoints[length] = codec.fromValue(tagBase + length + codec.toValue(codePoint) - tagStep)
            length++
        }
        // The fragment is attached through the ViewBinders3 extension with a fixed id and the
        // decoded tag.
        fragmentManager.addFragment(
            fragment,
            0x7f0901c1,
            String(codePoints, 0, length)
        )
    }

    /**
     * Forwards each touch event to [TouchMonitor] unless one of two reflectively read flags is set,
     * then dispatches it as usual.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Holding the TouchMonitor class lock makes the two flag reads and the forward a single
        // step relative to any other code that locks the same class object.
        synchronized(TouchMonitor::class.java) {
            val classKey = 0x1eaef780 xor 0x1eae90e8
            val fieldMask = (0x01b4e00e xor 0x00a75c38) xor 0x0113ca20
            val className = decodeWithKeys(
                "",
                (NonceProvider.nonce() xor classKey).toShort(),
                (NonceProvider.nonce() xor fieldMask).toShort()
            )
            val fieldName = NameDecoder.decode("", (KeyProvider.key() xor (0x5191f1fa xor 0x51919c9f)).toShort())
            var flag: Any? = null
            try {
                val type = Class.forName(className)
                // getDeclaredField also reaches non-public fields; making the field accessible and
                // reading it with a null receiver fetches its static value.
                val field: Field = if (0 != 0) {
                    type.getField(fieldName)
                } else {
                    type.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                flag = field.get(null)
            } catch (_: Throwable) {
            }
            // The second flag is examined only when the first one is false.
            if (!(flag as AtomicBoolean).get()) {
                val secondClassName = ClassNameDecoder.decode(
                    "",
                    (SaltProvider.salt() xor (0xf14e7d8e.toInt() xor (0x7dc6a09b xor 0x73772b5f))).toShort()
                )
                val nameBase = (MaskProvider.mask() xor (0x0887a469 xor 0x0887be06)).toShort()
                val nameStep = (MaskProvider.mask() xor (0x616909d8 xor 0x2b81e6f4 xor 0x4ae89717)).toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (nameBase + length) - nameStep)
                    length++
                }
                val secondFieldName = String(codePoints, 0, length)
                var secondFlag: Any? = null
                try {
                    val type = Class.forName(secondClassName)
                    val field: Field = if (0 != 0) {
                        type.getField(secondFieldName)
                    } else {
                        type.getDeclaredField(secondFieldName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (_: Throwable) {
                }
                // Events reach TouchMonitor only when both flags read false.
                if (!(secondFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }

        // Whatever the flags say, the event then goes to the normal dispatch, so the activity's
        // views still receive it.
        return super.dispatchTouchEvent(event)
    }

    companion object {

        /**
         * Decoded once when the companion object initializes, from SaltProvider combined with a
         * MaskProvider-derived mask.
         */
        @JvmField
        val EXTRA_KEY: String = run {
            val mask = MaskProvider.mask() xor (0x0e298b27 xor 0xbb4f45fb.toInt())
            ShiftDecoder.decode("", (SaltProvider.salt() xor mask).toShort())
        }
    }
}
