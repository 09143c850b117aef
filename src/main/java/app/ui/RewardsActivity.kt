/*
 * Screen activity for rewards. It records an analytics screen view on each resume. It swaps in an
 * empty fragment for beta members. Every touch event is reported to TouchMonitor only while two
 * static AtomicBoolean fields, found by reflection, are both false. The event is then always
 * passed to the normal dispatch.
 */
package app.ui

import android.view.MotionEvent
import java.util.concurrent.atomic.AtomicBoolean

class RewardsActivity : BaseActivity() {

    companion object {
        fun createRewardsIntent(context: android.content.Context): android.content.Intent =
            SecondaryIntentFactory.createIntent(context)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTracker.getInstance().trackScreen(this)
    }

    override fun showBetaMemberPage() {
        // The beta type is set before the fragment is shown, so the fragment can read BETA2 when
        // it attaches.
        setBetaMemberType(BaseActivity.BetaMemberType.BETA2)
        showFragment(EmptyFragment())
    }

    override fun checkTopFragment() {
        val fragments = supportFragmentManager.fragments
        // Only the first fragment in the manager's list is checked; the safe cast gives null for
        // any other fragment type.
        val f = if (fragments.isEmpty()) null else fragments[0] as? BaseBindingFragment<*>
        if (f != null) {
            BroadcastListener.getInstance().openZoneList()
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Holding the TouchMonitor class lock keeps the flag reads and the onMotionEvent call from
        // interleaving with other code that locks on the same object.
        synchronized(TouchMonitor::class.java) {
            // Touch events are forwarded only while both flags, read by name, are cleared.
            val stateKey = (KeySource.value() xor 0x4fc6).toShort()
            val stateCodes = IntArray("".length)
            val stateReader = CodePointReader("")
            var stateIndex = 0
            while (stateReader.hasNext()) {
                val codePoint = stateReader.next()
                val codec = CharCodec.of(codePoint)
                // Each code point is shifted down by the key plus its position, so with a key of k
                // the third character loses k + 2.
                stateCodes[stateIndex] = codec.fromCode(codec.toCode(codePoint) - (stateKey + stateIndex))
                stateIndex++
            }
            val stateClassName = String(stateCodes, 0, stateIndex)
            val stateFieldName = FieldNameDecoder.decode("",
                    (KeyCache.value() xor 0x080c).toShort(),
                    (KeyCache.value() xor 0x1517).toShort())
            var state: Any? = null
            try {
                val type = Class.forName(stateClassName)
                // The condition is false, so getDeclaredField is always used and a non-public
                // field can be read.
                val field = if (0 != 0) type.getField(stateFieldName) else type.getDeclaredField(stateFieldName)
                field.isAccessible = true
                state = field.get(null)
            } catch (ignored: Throwable) { }
            if (!(state as AtomicBoolean).get()) {
                val flagKey = (KeyVault.value() xor -0x1916).toShort()
                val flagCodes = IntArray("".length)
                val flagReader = CodePointReader("")
                var flagIndex = 0
                while (flagReader.hasNext()) {
                    val codePoint = flagReader.next()
                    val codec = CharCodec.of(codePoint)
                    val table = DecodeTable.keys
                    // The shift here also mixes in a table entry, chosen by index modulo the table
                    // size, XORed with the key plus index.
                    flagCodes[flagIndex] = codec.fromCode(codec.toCode(codePoint) - (table[flagIndex % table.size].toInt() xor (flagKey + flagIndex)))
                    flagIndex++
                }
                val flagClassName = String(flagCodes, 0, flagIndex)
                val flagFieldName = FlagNameDecoder.decode("", (KeyPool.value() xor -0x48da).toShort())
                var flag: Any? = null
                try {
                    val type = Class.forName(flagClassName)
                    val field = if (0 != 0) type.getField(flagFieldName) else type.getDeclaredField(flagFieldName)
                    field.isAccessible = true
                    flag = field.get(null)
                } catch (ignored: Throwable) { }
                if (!(flag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Normal dispatch runs whatever the flags say, so the monitoring never blocks touches.
        return super.dispatchTouchEvent(ev)
    }
}
