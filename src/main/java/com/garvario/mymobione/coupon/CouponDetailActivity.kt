/*
 * Shows a coupon's detail screen. onCreate reads a bundle from the launching intent and takes a
 * brightness flag, a coupon id and a voucher type from it. It sets the toolbar title from the
 * voucher type and adds a CouponDetailFragment2 built from the flag and the id. Tapping the
 * subtitle switches the window between full brightness and the system default. The fragment calls
 * back through the VoucherDisplayListener methods to change the subtitle and the title. Touch
 * dispatch reads two static AtomicBoolean fields by reflection and hands the event to TouchMonitor
 * only while both are false.
 */
package com.garvario.mymobione.coupon

import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.response.coupon.VoucherType
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.Analytics
import app.ui.AppBaseActivity
import app.ui.CharCodec
import app.ui.CodePointCursor
import app.ui.CouponDetailFragment2
import app.ui.ViewBindingFactory8 as FragmentTransactions
import app.ui.RandomSource2 as MaskSource
import app.ui.NativeSeedHolder
import app.ui.RandomSource3 as OffsetSource
import app.ui.PairDecoder
import app.ui.RandomSource4 as RandomSource
import app.ui.SeedGenerator
import app.ui.ShiftDecoder
import app.ui.SeedGenerator as ShiftSource
import app.ui.StringDecoder
import app.ui.TextDecoder
import app.ui.TextScrambler as TextUnscrambler
import app.ui.ToolbarBinding7 as ToolbarBinding
import app.ui.TouchMonitor
import app.ui.ViewBinders13 as ViewBinders
import app.ui.VoucherDisplayListener
import app.ui.VoucherTypeMapping

class CouponDetailActivity : AppBaseActivity(), VoucherDisplayListener {

    /**
     * Assigned in onCreate, so any listener callback that arrives before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarBinding

    companion object {
        /**
         * Computed once, when the companion is first used, from two seed values.
         */
        private val ARGS_COUPON_BUNDLE: String = run {
            val seed = app.ui.RandomSource.getSeedInt()
            val mask = NativeSeedHolder.intSeed()
            StringDecoder.decode(
                "",
                (mask xor -28050).toShort(),
                (NativeSeedHolder.intSeed() xor (seed xor 0x5e4228a)).toShort()
            )
        }
    }

    override fun onChangeBrightness(name: String) {
        binding.subtitleView.text = name
    }

    override fun shouldShowBrightness(shouldShow: Boolean) {
        // 0 is View.VISIBLE, and the hidden state uses a value computed at call time.
        binding.subtitleView.visibility =
            if (shouldShow) 0 else RandomSource.nextSeed() xor 0x5a65d232
    }

    override fun updateToolbarTitle(voucherType: VoucherType) {
        // The enum ordinal indexes the mapping, so the mapping must have an entry for every
        // VoucherType. Branch values are computed in order by calling the seed sources, so each
        // later source is called only if the earlier branches miss.
        val mapped = VoucherTypeMapping.mapping[voucherType.ordinal]

        when (mapped) {
            1 -> {
                binding.toolbar.setTitle(RandomSource.nextSeed() xor 0x2577d2f9)
            }
            MaskSource.nextSeed() xor 0x342405d9 -> {
                binding.toolbar.setTitle(MaskSource.nextSeed() xor 0x4b360512)
            }
            ShiftSource.nextSeed() xor 0x9b800e5c.toInt() -> {
                binding.toolbar.setTitle(NativeSeedHolder.intSeed() xor 0xb42eea01.toInt())
            }
            else -> {
                binding.toolbar.setTitle(OffsetSource.nextSeed() xor 0x4886593e)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView and before any callback that touches binding.
        binding = ViewBinders.inflateToolbarBinding(layoutInflater)
        setContentView(binding.root)

        // Decodes the bundle key one code point at a time.
        val keyShift = (RandomSource.nextSeed() xor -17705).toShort()
        // The array is sized by the source's char count, which is never less than its code-point
        // count. The String below copies only the keyIndex filled slots.
        val keyCodes = IntArray("".length)
        val keyCursor = CodePointCursor("")
        var keyIndex = 0
        while (keyCursor.hasNext()) {
            val codePoint = keyCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is raised by three times keyShift plus its index: with keyShift 2 at
            // index 1, the value 100 becomes 107.
            keyCodes[keyIndex] = codec.fromValue(keyShift + keyShift + keyShift + keyIndex + codec.toValue(codePoint))
            keyIndex++
        }
        // Without this bundle the screen has no coupon to show, so start-up stops with a
        // RuntimeException.
        val bundle = intent.getBundleExtra(String(keyCodes, 0, keyIndex))
            ?: throw RuntimeException(
                StringDecoder.decode(
                    "",
                    (ShiftSource.nextSeed() xor 25133).toShort(),
                    (ShiftSource.nextSeed() xor 16098).toShort()
                )
            )
        // Falls back to false when the key is absent.
        val isBrightnessOn = bundle.getBoolean(
            TextUnscrambler.unscrambleText("", (app.ui.RandomSource.getSeedInt() xor -22120).toShort()),
            false
        )
        // Yields an empty id when the key is absent.
        val couponId = bundle.getString(
            TextDecoder.decodeText("", (RandomSource.nextSeed() xor -26786).toShort()),
            ""
        )

        // Decodes the voucher type key one code point at a time.
        val typeMask = MaskSource.nextSeed() xor 0x34243c0d
        val typeShift = (OffsetSource.nextSeed() xor typeMask).toShort()
        val typeCodes = IntArray("".length)
        val typeCursor = CodePointCursor("")
        var typeIndex = 0
        while (typeCursor.hasNext()) {
            val codePoint = typeCursor.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is lowered by its index XOR typeShift: with typeShift 5 at index 3,
            // 3 xor 5 is 6, so 106 becomes 100.
            typeCodes[typeIndex] = codec.fromValue(codec.toValue(codePoint) - (typeIndex xor typeShift.toInt()))
            typeIndex++
        }
        // Throws if the entry is missing or is not a VoucherType.
        val voucherType = bundle.getSerializable(String(typeCodes, 0, typeIndex)) as VoucherType

        val toolbar = findViewById<Toolbar>(0x62cad26c xor 0x1dc3d70c)
        setToolbar(toolbar, null, ToolbarStyle.V2)

        // The title comes from the bundle's type here, and the fragment can later change it
        // through updateToolbarTitle.
        updateToolbarTitle(voucherType)

        val detailFragment = CouponDetailFragment2.newInstance(isBrightnessOn, couponId)

        // The container ID expression evaluates to the same ID that the click handler later uses
        // to find this fragment.
        FragmentTransactions.addFragment(supportFragmentManager, detailFragment, 0x4f8a6f4e xor 0x30836e8f)

        binding.subtitleView.setOnClickListener {
            // Read before the toggle, so analytics records the label the user tapped.
            val subtitle = binding.subtitleView.text.toString()
            val fragment = supportFragmentManager.findFragmentById(0x77346db1 xor 0x083d6c70)
            val detailFragment = fragment as? CouponDetailFragment2
            // Analytics is skipped when the fragment is absent or has no detail loaded, but the
            // brightness toggle still happens.
            if (detailFragment != null) {
                val detail = detailFragment.getDetail()
                if (detail != null) {
                    Analytics.AnalyticsTracker.getInstance()
                        .trackBrightnessClick(detail.voucherName, detail.storeName, subtitle)
                }
            }
            // This is an exact float comparison, so any override other than 1.0f counts as not
            // full and switches to full.
            val isFullBrightness = window.attributes.screenBrightness == 1.0f

            if (isFullBrightness) {
                // The attributes are assigned back because changing the returned object alone does
                // not reapply the brightness. A value of -1.0f drops the override and returns to
                // the system brightness.
                window.attributes = window.attributes.apply {
                    screenBrightness = -1.0f
                }
                binding.subtitleView.text = getString(NativeSeedHolder.intSeed() xor 0xb42eea79.toInt())
            } else {
                window.attributes = window.attributes.apply {
                    screenBrightness = 1.0f
                }
                binding.subtitleView.text = getString(app.ui.RandomSource.getSeedInt() xor 0x8509f7eb.toInt())
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Holds the TouchMonitor class lock, so this block runs one event at a time along with any
        // other code that locks that class.
        synchronized(TouchMonitor::class.java) {
            val classShift = (ShiftSource.nextSeed() xor 27893).toShort()
            val classStep = (ShiftSource.nextSeed() xor 19988).toShort()
            val classCodes = IntArray("".length)
            val classCursor = CodePointCursor("")
            var classIndex = 0
            while (classCursor.hasNext()) {
                val codePoint = classCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                classCodes[classIndex] =
                    codec.fromValue(codec.toValue(codePoint) - ((classIndex * classStep) xor classShift.toInt()))
                classIndex++
            }
            val className = String(classCodes, 0, classIndex)

            val fieldShift = (ShiftSource.nextSeed() xor 16728).toShort()
            val fieldOffset = (ShiftSource.nextSeed() xor 25754).toShort()
            val fieldCodes = IntArray("".length)
            val fieldCursor = CodePointCursor("")
            var fieldIndex = 0
            while (fieldCursor.hasNext()) {
                val codePoint = fieldCursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point is raised by fieldShift plus its index, minus fieldOffset.
                fieldCodes[fieldIndex] = codec.fromValue(fieldShift + fieldIndex + codec.toValue(codePoint) - fieldOffset)
                fieldIndex++
            }
            val fieldName = String(fieldCodes, 0, fieldIndex)

            // Both flags are read reflectively; the event is forwarded only while neither is set.
            var firstFlag: Any? = null
            try {
                val holder = Class.forName(className)
                val field: Field
                // The condition is constant false, so getDeclaredField is used, which finds
                // non-public fields declared on the class itself.
                if (0 != 0) {
                    field = holder.getField(fieldName)
                } else {
                    field = holder.getDeclaredField(fieldName)
                }
                // Allows a private field to be read. Passing null to get reads a static field.
                field.isAccessible = true
                firstFlag = field.get(null)
            } catch (e: Throwable) {
            }
            // The second flag is looked up only when the first is false.
            if (!(firstFlag as AtomicBoolean).get()) {
                val classSeed = OffsetSource.nextSeed()
                val nameSeed = OffsetSource.nextSeed()
                // The second class and field names are decoded by PairDecoder and ShiftDecoder
                // instead of the loops above.
                val secondClassName = PairDecoder.decode("", (classSeed xor 2737).toShort(), (nameSeed xor 7627).toShort())
                val secondFieldName = ShiftDecoder.decode("", (OffsetSource.nextSeed() xor 20976).toShort())
                var secondFlag: Any? = null
                try {
                    val holder = Class.forName(secondClassName)
                    val field: Field
                    if (0 != 0) {
                        field = holder.getField(secondFieldName)
                    } else {
                        field = holder.getDeclaredField(secondFieldName)
                    }
                    field.isAccessible = true
                    secondFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondFlag as AtomicBoolean).get()) {
                    // Reached only when both flags read false.
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }

        // The event continues to the normal dispatch whatever the flags hold.
        return super.dispatchTouchEvent(event)
    }
}
