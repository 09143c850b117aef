/*
 * Shows a screen whose detail text comes from a launch extra, reports that text to a broadcast
 * listener and to analytics once the screen is resumed, and wires two clickable text views to
 * history and billing actions. Keys, fallback text and links are built at run time from masked
 * integer values, passed either to decoder helpers or to inline code-point loops. The primary
 * action may start an upgrade screen for a result under requestCode, and onActivityResult then
 * closes this screen. Touch events reach TouchMonitor only while two AtomicBoolean flags, read by
 * reflection, are both off.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.response.member.OrcaMemberRepository
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.NativeSeedHolder as MixSource
import app.ui.SplitMixRandom as PadSource
import app.ui.RandomSource4 as SeedSource
import app.ui.RandomSource as ShiftSource

class MessageActivity : AppBaseActivity() {

    companion object {
        /**
         * Built once when the companion object is initialized; the short argument is the XOR of
         * three source values, cut to 16 bits by toShort.
         */
        private val keyOne = run {
            val saltMask = SaltSource.value() xor 0xcbdb8698.toInt()
            BindingFactory6.decryptText("", (SeedSource.value() xor saltMask).toShort())
        }
        /**
         * ShiftSource.value() is called three times: the first two results are kept in locals, and
         * the third is read inline for the second short argument, which mixes it with the first
         * read.
         */
        private val keyTwo = run {
            val mixMask = MixSource.value() xor 0x34c31b31
            val shift = ShiftSource.value()
            val shiftNext = ShiftSource.value()
            ViewBinders3.decodeText(
                "",
                (mixMask xor shiftNext).toShort(),
                (ShiftSource.value() xor (shift xor 0x05e43bf0)).toShort()
            )
        }
    }

    /**
     * Assigned in onCreate before setupViews reads its text views; any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: RelativeTextBinding

    /**
     * Tags the upgrade activity started from onPrimaryClick, so that onActivityResult can
     * recognise its result.
     */
    private val requestCode = 123

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to come before setContentView and before any lookup of the toolbar or text
        // views.
        binding = BindingFactory.inflateRelativeTextBinding(layoutInflater)

        setContentView(binding.root)

        val toolbar = binding.content.toolbar
        setToolbar(toolbar, SeedSource.value() xor 0x2577d6bd, ToolbarStyle.V2)

        setupViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on results for this screen's request, and only while shouldFulfill is false;
        // in any other case the screen stays open. resultCode and data are not examined.
        if (requestCode == this.requestCode && !OrcaMemberRepository.shouldFulfill) {
            if (isFlagSet()) {
                // If the launch intent carried the boolean flag, a deep link is opened before the
                // screen finishes. The link is the decoded label with the default label appended.
                DeepLinkLauncher.startDeepLink(
                    this,
                    TrackingStrings.appendDefaultLabel(ViewBindingFactory5.decodeText("", (0x1d9f xor TwistSource.value()).toShort()))
                )
            }
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from another activity logs a further impression.
        // The trailing 14 and the nulls are passed as they stand.
        Analytics.emitImpression(Analytics.AnalyticsTracker.instance(), this, null, null, null, 14, null)
    }

    /**
     * Gives true only when extras exist and hold true under the decoded key; a missing bundle, a
     * missing key or a false value all give false.
     */
    private fun isFlagSet(): Boolean {
        return intent.extras?.getBoolean(
            ViewBinders15.decryptString("", (ShiftSource.value() xor 0xffffce7c.toInt()).toShort())
        ) == true
    }

    private fun setupViews() {
        val extras = intent.extras

        // Without extras the text views keep their layout text and nothing is reported, but both
        // click listeners are still set.
        if (extras != null) {
            val keyMask = ShiftSource.value() xor 0x05e47890
            val key = ExtraKeyDecoder.decodeString("", (MixSource.value() xor keyMask).toShort())

            // Decode the fallback text used when the extra is absent.
            val seedMask = SeedSource.value() xor 0xa59a7a79.toInt()
            // Both values are cut to shorts. Each code point loses shift plus its position and
            // then offset: with shift 3 and offset 1, the value at index 2 drops by 6.
            val shift = (0xffff9cf6.toInt() xor MixSource.value()).toShort()
            val offset = (seedMask xor MixSource.value()).toShort()
            // Sized by UTF-16 length, which is never less than the code-point count, so index
            // stays in range; String(codes, 0, index) keeps only the filled slots.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                codes[index] = codec.fromValue(codec.toValue(codePoint) - (shift + index) - offset)
                index++
            }
            val periodKey = String(codes, 0, index)
            // The fallback is returned when the key is absent or mapped to null.
            val points = extras.getString(key, periodKey)

            binding.detailTextbox.text = points

            // launchWhenResumed holds the block until the lifecycle reaches RESUMED, so the alert
            // and the points log run after onResume, not inside onCreate.
            lifecycleScope.launchWhenResumed {
                val messageBroadcastListener = BroadcastListener.getInstance()
                messageBroadcastListener.showAlertMessage(
                    AmountFormatter.removeGrouping(points)
                )
                Analytics.AnalyticsTracker.instance().logPoints(points)
            }
        }

        binding.subtitleTextbox.setOnClickListener { onPrimaryClick(this, it) }

        binding.titleTextbox.setOnClickListener { onSecondaryClick(this, it) }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locking on the TouchMonitor class object serialises this check with any other code that
        // synchronizes on that class.
        synchronized(TouchMonitor::class.java) {
            // Decode the name of the class that holds the first monitoring flag.
            val nameShift = (PadSource.value() xor 0x3b6f).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // Each value is raised by nameShift XOR index: with nameShift 5, the value at
                // index 2 rises by 7.
                codes[index] = codec.fromValue((nameShift.toInt() xor index) + value)
                index++
            }
            val name = String(codes, 0, index)
            val fieldName = RandomSource7.obfuscateText("", (0x55e8 xor TwistSource.value()).toShort())
            var flag: Any? = null
            try {
                val clazz = Class.forName(name)
                // The condition is constant false, so getDeclaredField is used; it finds a field
                // of any visibility, but only one declared on that class itself.
                val field = if (0 != 0) clazz.getField(fieldName) else clazz.getDeclaredField(fieldName)
                field.isAccessible = true
                // isAccessible allows reading a non-public field, and get(null) reads it as a
                // static field.
                flag = field.get(null)
            } catch (e: Throwable) {
            }

            // Touches are forwarded only while both flags are off.
            if (!(flag as AtomicBoolean).get()) {
                val oneClass = ClassNameDecoder.decode("", (BlendSource.value() xor 0x2a0c).toShort())
                val oneField = FieldNameDecoder.decode("", (ShiftSource.value() xor 0xffffc7fc.toInt()).toShort())
                var innerFlag: Any? = null
                try {
                    val clazz = Class.forName(oneClass)
                    val field = if (0 != 0) clazz.getField(oneField) else clazz.getDeclaredField(oneField)
                    field.isAccessible = true
                    innerFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // The second flag is consulted only when the first one is off.
                if (!(innerFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // The event goes to super whatever the flags hold, so normal touch handling never depends
        // on the monitor.
        return super.dispatchTouchEvent(ev)
    }

    private fun onPrimaryClick(q: MessageActivity, view: View) {
        // The listener is notified and the text logged before either branch runs.
        BroadcastListener.getInstance().openRedemptionHistory()
        Analytics.AnalyticsTracker.instance().logInput(q.binding.subtitleTextbox.text.toString())
        if (OrcaUpgradeHelper.canUpgradeOrcaProfile()) {
            val saltMask = SaltSource.value() xor 0x34242ce7
            val mixMask = 0xcb3c8a26.toInt() xor MixSource.value()
            val keyShift = (SaltSource.value() xor saltMask).toShort()
            val intent = OrcaUpgradeHelper.createIntentWithStringExtra(
                q,
                ViewBindingUtils.decodeString("", keyShift, (SaltSource.value() xor mixMask).toShort())
            )
            try {
                // An Exception from the hook is swallowed, so the activity is still started.
                LaunchHooks.beforeStartActivity()
            } catch (e: Exception) {
            }
            q.startActivityForResult(intent, q.requestCode)
        } else {
            if (q.isFlagSet()) {
                // Decode the link opened when the flag extra is set.
                val padMask = PadSource.value() xor 0x4a99652c
                val labelShift = (0x287a xor TwistSource.value()).toShort()
                val labelOffset = (TwistSource.value() xor padMask).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each value rises by labelShift plus its index and drops by labelOffset: with
                    // 4 and 1, the value at index 2 rises by 5.
                    codes[index] = codec.fromValue(labelShift + index + codec.toValue(codePoint) - labelOffset)
                    index++
                }
                val link = TrackingStrings.appendDefaultLabel(String(codes, 0, index))
                DeepLinkLauncher.startDeepLink(
                    q,
                    link
                )
            }
            q.finish()
        }
    }

    private fun onSecondaryClick(q: MessageActivity, view: View) {
        BroadcastListener.getInstance().openBillingCycle()
        Analytics.AnalyticsTracker.instance().logInput(q.binding.titleTextbox.text.toString())
        // Decode the link opened by the secondary action.
        val twist = TwistSource.value()
        val linkShift = (PadSource.value() xor (0x783e2d77 xor twist)).toShort()
        val linkStep = (PadSource.value() xor 0x251).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val value = codec.toValue(codePoint)
            val offsets = KeyTable.offsets
            // Offsets repeat cyclically: with three offsets, index 4 uses offsets[1].
            val offset = offsets[index % offsets.size]
            // With linkStep 2 and linkShift 1, index 3 gives 7, and the value then drops by offset
            // XOR 7.
            val mixed = index * linkStep + linkShift
            codes[index] = codec.fromValue(value - (offset.toInt() xor mixed))
            index++
        }
        // Unlike the primary action, this one leaves the screen open.
        DeepLinkLauncher.startDeepLink(q, String(codes, 0, index))
    }
}
