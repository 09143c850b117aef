/*
 * Shows a customer service screen that lists call-center phone numbers taken from remote config.
 * When an entry is picked, it records analytics and opens a popup that offers to call the number.
 * onCreate inflates the binding, sets the toolbar and fills the list once, while onResume tracks a
 * screen view each time the screen comes to the front. The adapter gets this activity as its
 * callback, so onPhoneLoaded and onRequestFailed run whenever the adapter calls them. Every touch
 * passes through dispatchTouchEvent, which reads two static AtomicBoolean fields by reflection
 * before it may hand the event to TouchMonitor.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.firebase.CustomerServicePhone
import com.garvario.mymobione.webview.WebViewBlankActivity
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.MersenneTwister as KeyMask
import app.ui.RandomSource4 as KeyOffset
import app.ui.RandomSource2 as KeyPad
import app.ui.RandomSource as KeySeed

class CustomerServiceActivity : AppBaseActivity(), CustomerServicePhoneCallback {

    /**
     * Assigned in onCreate; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ListBinding

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ViewBinders6.inflate(layoutInflater)
        val view: View = binding.getRoot()
        setContentView(view)
        // The second argument is computed at runtime by XOR rather than written as a literal.
        setToolbar(binding.ibpProPreview.toolbar,
            KeyOffset.value() xor 0x2577d164,
            ToolbarStyle.V2)
        // Must run after binding is assigned, because it writes the adapter into binding.ibpPro.
        populateCallCenters()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, not only on first creation.
        Analytics.AnalyticsTracker.getInstance().trackScreenView(this)
        BroadcastListener.getInstance().openPointsExpiry()
    }

    private fun populateCallCenters() {
        // If the config has no customer service info, the let block is skipped and the list gets
        // no adapter.
        RemoteConfigManager.holder.getInstance().getCustomerServiceInfo()
            ?.let { info ->
                val phones = arrayOfNulls<CustomerServicePhone>(KeyMask.value() xor 0x783e7768)
                phones[0] = info.bankCallCenter
                phones[1] = info.lifeCallCenter
                phones[2] = info.stockCallCenter
                phones[KeyPad.value() xor 0x342405d8] = info.insuranceCallCenter
                phones[KeySeed.value() xor 0xfa1bf72f.toInt()] = info.fundCallCenter
                phones[5] = info.treePointCallCenter
                binding.ibpPro.setAdapter(
                    CustomerServicePhoneAdapter(
                        phones.filterNotNull(), this
                    )
                )
                // Set after the adapter is attached.
                binding.ibpPro.setHasFixedSize(true)
            }
    }

    /**
     * Tracks the click by title, sends an event name only if config maps this phone to one, and
     * always shows the popup.
     */
    override fun onPhoneLoaded(phone: CustomerServicePhone) {
        Analytics.AnalyticsTracker.getInstance().trackClick(phone.getTitle())
        // The event is forwarded only when both the info and its event name for this phone are
        // non-null.
        RemoteConfigManager.holder.getInstance().getCustomerServiceInfo()?.let { info ->
            info.getMixpanelEventName(phone)?.let { event ->
                BroadcastListener.getInstance().openTripDetail(event)
            }
        }
        // The first button pairs a runtime-computed string resource with a listener bound to this
        // phone; the second pairs resource 0x7f120059 with ViewFilter2.
        showPopup(
            phone.getTitle(),
            phone.getPhone(),
            getString(KeySalt.value() xor 0x358b08bb),
            CallPhoneClickListener(this, phone),
            getString(0x7f120059),
            ViewFilter2()
        )
    }

    override fun onRequestFailed() {
        // The same string serves as the click label and as the last argument of the web view
        // intent.
        val analytics: String = getString(KeyPad.value() xor 0x4b36054e)
        Analytics.AnalyticsTracker.getInstance().trackClick(analytics)

        val sourceId = KeyShift.value() xor 0x379459cb
        // Decodes the page key passed to the web view
        val offset = (KeyShift.value() xor 0x4c90).toShort()
        val shift = (KeyShift.value() xor 0x14f1).toShort()
        // Each code point goes to a value through its CharCodec, is lowered by offset plus its
        // position and raised by shift; at index 3 the net change is shift − offset − 3.
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasMore()) {
            val codePoint = iterator.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint) - (offset + index)
            codes[index] = codec.toCodePoint(value + shift)
            index++
        }
        // Only the first index slots are used, since a surrogate pair yields one code point from
        // two chars.
        val pageKey = String(codes, 0, index)

        WebViewBlankActivity.Companion.createIntent(
            this,
            sourceId,
            pageKey,
            analytics
        ).also {
            // Any exception from the hook is ignored, so startActivity still runs.
            try {
                StartActivityHook.onBeforeStart()
            } catch (e: Exception) {
            }
            startActivity(it)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean{
        // Holds the TouchMonitor class lock, so this check and forwarding do not interleave with
        // other code locking the same class.
        synchronized(TouchMonitor::class.java) {
            // Forwards the event to TouchMonitor only while both reflectively read flags are false
            val className = PairKeyDecoder.decode(
                "",
                (KeyTweak.value() xor 0x622e).toShort(),
                (KeyTweak.value() xor 0x5212).toShort()
            )
            // For the field name, each value is raised by fieldOffset plus its position and
            // lowered by fieldShift; at index 2 that is +fieldOffset + 2 − fieldShift.
            val fieldOffset = (KeyShift.value() xor 0x1d36).toShort()
            val fieldShift = (KeyShift.value() xor 0x55a9).toShort()
            val fieldCodes = IntArray("".length)
            val fieldIterator = CodePointIterator("")
            var fieldIndex = 0
            while (fieldIterator.hasMore()) {
                val codePoint = fieldIterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                fieldCodes[fieldIndex] =
                    codec.toCodePoint(fieldOffset + fieldIndex + codec.toValue(codePoint) - fieldShift)
                fieldIndex++
            }
            val fieldName = String(fieldCodes, 0, fieldIndex)
            // Stays null unless class lookup, field lookup and read all succeed, because the catch
            // below ignores every Throwable.
            var primaryFlag: Any? = null
            try {
                val clazz = Class.forName(className)
                val field: Field = if (0 != 0) {
                    clazz.getField(fieldName)
                } else {
                    // getDeclaredField finds fields of any visibility declared on the class
                    // itself; isAccessible allows a private one to be read, and get(null) reads a
                    // static value.
                    clazz.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                primaryFlag = field.get(null)
            } catch (e: Throwable) {
            }
            // The second flag is looked up only when the first reads false.
            if (!(primaryFlag as AtomicBoolean).get()) {
                val classMask = (KeyMask.value() xor 0x7db4).toShort()
                val classStep = (KeyMask.value() xor 0x2aa2).toShort()
                val classCodes = IntArray("".length)
                val classIterator = CodePointIterator("")
                var classIndex = 0
                while (classIterator.hasMore()) {
                    val codePoint = classIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each value is raised by (index * classStep) xor classMask, so index 0 adds
                    // classMask alone.
                    val mixed = classIndex * classStep
                    classCodes[classIndex] =
                        codec.toCodePoint((mixed xor classMask.toInt()) + codec.toValue(codePoint))
                    classIndex++
                }
                val flagClassName = String(classCodes, 0, classIndex)

                val flagOffset = (KeyPad.value() xor 0xf23).toShort()
                val flagCodes = IntArray("".length)
                val flagIterator = CodePointIterator("")
                var flagIndex = 0
                while (flagIterator.hasMore()) {
                    val codePoint = flagIterator.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each value is lowered by flagOffset plus its position, so index 0 drops by
                    // flagOffset and index 4 by flagOffset + 4.
                    flagCodes[flagIndex] = codec.toCodePoint(codec.toValue(codePoint) - (flagOffset + flagIndex))
                    flagIndex++
                }
                val flagFieldName = String(flagCodes, 0, flagIndex)

                var secondaryFlag: Any? = null
                try {
                    val clazz = Class.forName(flagClassName)
                    val field: Field = if (0 != 0) {
                        clazz.getField(flagFieldName)
                    } else {
                        clazz.getDeclaredField(flagFieldName)
                    }
                    field.isAccessible = true
                    secondaryFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // The event reaches TouchMonitor only when both flags read false.
                if (!(secondaryFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Normal dispatch runs whatever the flags hold, and its result is returned.
        return super.dispatchTouchEvent(ev)
    }
}
