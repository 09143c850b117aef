/*
 * Main screen activity that hooks into the base activity's lifecycle. It logs analytics on resume,
 * installs the BETA3 fragment, and refreshes the broadcast listener after location loads. It also
 * intercepts every touch. Whether a touch reaches TouchMonitor depends on two static AtomicBoolean
 * flags found by reflection, and the event is then passed on to the base dispatcher.
 */
package app.ui

import android.view.MotionEvent
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

class MainActivity : BaseActivity() {
    override fun onResume() {
        super.onResume()

        // Runs after super.onResume(), so the base activity has finished resuming before the event
        // logger receives this activity.
        Analytics.AnalyticsTracker.getInstance().EventLogger(this)
    }

    override fun initBetaFragment() {
        setBetaMemberType(BaseActivity.BetaMemberType.BETA3)
        showFragment(Beta3Fragment())
    }

    override fun onLocationLoaded() {
        val fragments = supportFragmentManager.fragments
        // Only the first attached fragment is checked. An empty list yields null, which fails the
        // type test, so no refresh happens.
        val firstFragment = if (fragments.isNotEmpty()) fragments[0] else null
        if (firstFragment is BindingFragment<*>) {
            BroadcastListener.getInstance().refresh()
        }
    }

    /**
     * Forwards the touch event to [TouchMonitor] only while both reflected flags are unset.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Locking on the TouchMonitor class object serialises these checks with any other code
        // that synchronizes on the same class.
        synchronized(TouchMonitor::class.java) {
            val firstSeed = BuildSeed.value()
            val secondSeed = BuildSeed.value()
            // Class and field names are computed at runtime from seed values XORed with fixed
            // masks, so none of them appears as a literal.
            val firstClassName = ClassNameDecoder.decode(
                "",
                (firstSeed xor -0x61c8).toShort(),
                (secondSeed xor -0x1079).toShort()
            )
            val firstFieldKey = (0x6108 xor ResourceSeed.value()).toShort()
            val firstFieldName = FieldNameDecoder.decode(
                "",
                firstFieldKey,
                (ResourceSeed.value() xor 0x5c4b).toShort()
            )
            var firstGate: Any? = null
            try {
                val type = Class.forName(firstClassName)
                val flagField: Field = if (false) {
                    type.getField(firstFieldName)
                } else {
                    type.getDeclaredField(firstFieldName)
                }
                // Making the field accessible lets a private field be read, and get(null) reads it
                // as a static field.
                flagField.isAccessible = true
                firstGate = flagField.get(null)
            } catch (e: Throwable) {
            }
            // The second flag is resolved only when the first is false. A set first flag skips the
            // second lookup and the monitor entirely.
            if (!(firstGate as AtomicBoolean).get()) {
                val classKey = (ResourceSeed.value() xor 0x5f29).toShort()
                val secondClassName = TypeNameDecoder.decode(
                    "",
                    classKey,
                    (ResourceSeed.value() xor 0x366f).toShort()
                )
                val startKey = (LaunchSeed.value() xor -0x7321).toShort()
                val endKey = (LaunchSeed.value() xor -0x58e0).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameLength = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Each output code point is the decoded value plus its index plus startKey
                    // minus endKey, so the offset grows by one at each position.
                    nameCodes[nameLength] = codec.encode(startKey + nameLength + decoded - endKey)
                    nameLength++
                }
                val secondFieldName = String(nameCodes, 0, nameLength)
                var secondGate: Any? = null
                try {
                    val type = Class.forName(secondClassName)
                    val flagField: Field = if (false) {
                        type.getField(secondFieldName)
                    } else {
                        type.getDeclaredField(secondFieldName)
                    }
                    flagField.isAccessible = true
                    secondGate = flagField.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondGate as AtomicBoolean).get()) {
                    TouchMonitor.recordTouch(event)
                }
            }
        }
        // Delegation to the base dispatcher happens after the lock is released, whatever the flags
        // hold.
        return super.dispatchTouchEvent(event)
    }

    companion object
}
