/*
 * Activity that shows one credit card passed in its launch extras and reports the screen to
 * Mixpanel. onCreate inflates the layout and toolbar, reads the card from the extras under a key
 * rebuilt from shifted code points, and binds its image and text. onResume tracks the screen only
 * when that card was found. dispatchTouchEvent reads two static AtomicBoolean fields by reflection
 * while holding a lock on TouchMonitor's class. It forwards the event to TouchMonitor only when
 * the first and then the second flag read false, and then hands the event to the default dispatch.
 */
package app.ui

import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import com.bumptech.glide.Glide
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.response.creditcard.CreditCard
import com.garvario.mymobione.utils.GarvarioLogger
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.MersenneTwister as SeedTable
import app.ui.ShortLookup as ShortKeys
import com.garvario.mymobione.R

class CreditCardActivity : AppBaseActivity() {

    private lateinit var binding: PairInfoBinding
    private var card: CreditCard? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val newBinding = LayoutBinders4.inflateSummaryBinding(layoutInflater)
        binding = newBinding
        setContentView(newBinding.root)
        setToolbar(binding.child1.toolbar, R.string.usepoints, ToolbarStyle.V2)

        // Without extras there is no card to show, so the activity closes before reading anything
        // else.
        val extras = intent.extras
        if (extras == null) {
            finish()
            return
        }
        val keyMask = 0x160507d4 xor 0x160578ad
        // The shift depends on MaskTable's runtime value, so the key text exists only after this
        // loop runs.
        val shift = (MaskTable.mask() xor keyMask).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each code point is lowered by shift plus its position and re-encoded, so the same
            // character maps differently at different positions.
            codes[index] = codec.encode(codec.decode(codePoint) - (shift + index))
            index++
        }
        // Only the first index slots of codes are filled, so the string is cut to that count.
        val cardKey = String(codes, 0, index)
        try {
            val tmp = extras.getParcelable<Parcelable>(cardKey)
            // A parcelable of any other type leaves card null, so nothing is bound and onResume
            // skips tracking.
            card = if (tmp is CreditCard) {
                tmp
            } else {
                null
            }
            if (card != null) {
                bindCard(card!!)
            }
        } catch (e: Exception) {
            // A failure while reading or binding is only logged, and the activity stays open
            // without a bound card.
            GarvarioLogger.loge(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // The local copy lets the compiler treat card as non-null inside the block even though the
        // property is mutable.
        val card = card
        if (card != null) {
            val tracker = MixpanelTracker.getInstance()
            val mixpanelLabel = card.type.getMixpanelLabel()
            MixpanelTracker.trackScreen(
                tracker, this@CreditCardActivity, mixpanelLabel, null, null,
                SeedTable.seed() xor (0x22c673c6 xor 0x5af804a4), null
            )
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Holding the lock on TouchMonitor's class serializes the flag reads and the forward with
        // other code that locks the same class.
        synchronized(TouchMonitor::class.java) {
            val classMask = 0x4a7636db xor 0x4a766fd8
            val classShift = (MaskTable.mask() xor classMask).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classIndex = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val keys = ShortKeys.TABLE
                // The key cycles through ShortKeys.TABLE by position modulo its size, so text of
                // any length works with a fixed table.
                val key = keys[classIndex % keys.size]
                classCodes[classIndex] =
                    codec.encode(codec.decode(codePoint) + (key.toInt() xor (classShift + classShift + classIndex)))
                classIndex++
            }
            val className = String(classCodes, 0, classIndex)
            val nameMask = -151899069 xor 0x90d8676
            val nameKey = 0x75f8908 xor 0x61039fde xor 0x99a3a793.toInt()
            val fieldName = DualKeyDecoder.decode(
                "", (OffsetTable.offset() xor nameMask).toShort(), (OffsetTable.offset() xor nameKey).toShort()
            )
            var flag: Any? = null
            try {
                val cls = Class.forName(className)
                // The if (false) branch is never taken, so getDeclaredField is always used; it
                // reaches private fields declared on that class but not inherited ones.
                val field: Field = if (false) cls.getField(fieldName) else cls.getDeclaredField(fieldName)
                field.isAccessible = true
                // isAccessible lets get read a non-public field, and get(null) reads it as a
                // static field.
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val ownerMask = 0x72289a8f xor 0x7ed5d12e
                val ownerKey = 0x23aa167e xor (0x20158265 xor 0x3bf8283)
                val ownerShift = (ShiftTable.shift() xor (ownerMask xor 0xcfd39cb)).toShort()
                // The owner class name is decoded from two shorts, both derived from ShiftTable's
                // value.
                val ownerName = TwoKeyDecoder.decode("", ownerShift, (ShiftTable.shift() xor ownerKey).toShort())
                val stateMask = 0x746b338a xor 0x4ebe504
                val stateKey = 0x61e12978 xor 0x61e17e89
                val stateShift = (PadTable.pad() xor (stateMask xor 0x7080e93f)).toShort()
                val stateOffset = (PadTable.pad() xor stateKey).toShort()
                val stateCodes = IntArray("".length)
                val stateReader = CodePointReader("")
                var stateIndex = 0
                while (stateReader.hasNext()) {
                    val codePoint = stateReader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    stateCodes[stateIndex] =
                        codec.encode(codec.decode(codePoint) - (stateShift + stateIndex) + stateOffset)
                    stateIndex++
                }
                val stateName = String(stateCodes, 0, stateIndex)
                var state: Any? = null
                try {
                    val cls = Class.forName(ownerName)
                    val field: Field = if (false) cls.getField(stateName) else cls.getDeclaredField(stateName)
                    field.isAccessible = true
                    state = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(state as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // The default dispatch runs whatever the flags say, so the monitor only observes the event
        // and never consumes it.
        return super.dispatchTouchEvent(event)
    }

    private fun bindCard(card: CreditCard) {
        // Glide shows the default card drawable until the image at the card's URL loads into the
        // header icon.
        Glide.with(this).load(card.imageUrl)
            .placeholder(R.drawable.default_creditcard)
            .into(binding.headerInfo.iconImage)
        binding.headerInfo.headTextbox.text = card.displayNumber
        binding.subtitleTextbox.setText(card.name)
        binding.titleTextbox.setText(card.issuer)
    }

    companion object {
        /**
         * Computed once when the companion object initializes, from two shorts derived from
         * SeedTable's value.
         */
        private val CREDIT_CARD_FLAG = run {
            val mask = MaskTable.mask() xor (0x71012fb2 xor 0xea811da4.toInt())
            val keyMask = 0x78d8181d xor 0x7d69b543 xor 0x5b1ee24
            PairKeyDecoder.decodeString(
                "", (SeedTable.seed() xor mask).toShort(), (SeedTable.seed() xor keyMask).toShort()
            )
        }

        @JvmField
        val companion = CreditCardIntentFactory(null)
    }
}
