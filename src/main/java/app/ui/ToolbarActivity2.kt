/*
 * Screen activity that inflates its layout through a view binding and sets up the toolbar with an
 * index and a style read from the launching intent's extras. The extras keys and the names used in
 * reflection are built at runtime. Each is made by a per-character transform keyed by seed
 * generators, which runs again before every lookup. Touch dispatch holds the TouchMonitor class
 * lock while it reads two static AtomicBoolean flags by reflection. It forwards the event to the
 * monitor only when both read false, and then hands the event to the superclass.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import androidx.appcompat.widget.Toolbar
import com.garvario.ToolbarStyle
import java.io.Serializable
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource3 as NoiseSource

class ToolbarActivity2 : AppBaseActivity() {
    /**
     * Assigned in onCreate; reading it earlier throws.
     */
    private lateinit var binding: ThreeItemBinding

    /**
     * The companion itself extends ToolbarIntentFactory and also exposes a separate factory
     * instance.
     */
    companion object : ToolbarIntentFactory() {
        /**
         * Computed once when the companion is initialised. Each character index is combined with a
         * pad cycled from ShortLookup.values, XORed with twice the key plus the position. For
         * example, with four pads the fifth character reuses the first pad.
         */
        private val lookupKeyA: String = run {
            val mask = (0x28973942 or 0xd768b951.toInt()) and (680999234.inv() or (-681002671).inv())
            val key = (RandomSource4.nextInt() xor mask).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val reader = CodePointIterator(source)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                val shortArray = ShortLookup.values
                val pad = shortArray[index % shortArray.size]
                codes[index] = mapper.fromIndex((pad.toInt() xor (key + key + index)) + mapper.toIndex(codePoint))
                index++
            }
            String(codes, 0, index)
        }

        private val lookupKeyB: String = run {
            val noise = NoiseSource.nextInt()
            // This mask expression works out to noise XOR the constant.
            val mask = (noise or 0x37943323) and (noise.inv() or 932459299.inv())
            val saltMask = (1453155092.inv() and 0x569d5570) or (1453151600.inv() and 0x569d6314)
            val offset = (SplitMixRandom.nextInt() xor mask).toShort()
            val shift = (saltMask xor SplitMixRandom.nextInt()).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val reader = CodePointIterator(source)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                // Unlike lookupKeyA, no pad table is used: each index is reduced by offset plus
                // position and then by shift.
                codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + index) - shift)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val instance: ToolbarIntentFactory = ToolbarIntentFactory()

        fun getFactory(): ToolbarIntentFactory = instance
    }

    /**
     * super.onCreate runs first, then the layout is inflated and set. The toolbar, found inside
     * the binding's imageContainer, gets its index and style from the intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val inflatedBinding = ViewBinders11.inflateFooterBinding(layoutInflater)

       binding = inflatedBinding
        setContentView(inflatedBinding.root)
        val toolbar: Toolbar = binding.imageContainer.toolbar
        setToolbar(toolbar, getRequestedIndex(), getToolbarStyle())
    }

    /**
     * Returns the Int extra under a runtime-built key. It returns the fallback constant when there
     * are no extras or the key is absent. containsKey is checked first because getInt would give 0
     * for a missing key.
     */
    private fun getRequestedIndex(): Int {
        intent?.extras?.let { whenNotNull ->
            val seed = SplitMixRandom.nextInt()
            val entropy = EntropySource.nextInt()
            val entropyMask = 0x53959b86 xor 0xa98e2f7a.toInt()
            val offset = (SeedGenerator.intSeed() xor ((1251548126.inv() and seed) or (seed.inv() and 0x4a991bde))).toShort()
            val shift = (SeedGenerator.intSeed() xor (entropyMask xor entropy)).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val reader = CodePointIterator(source)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                // Here offset, position and shift are all added, the opposite direction from the
                // other transforms.
                codes[index] = mapper.fromIndex(offset + index + mapper.toIndex(codePoint) + shift)
                index++
            }
            val lk = String(codes, 0, index)
            if (whenNotNull.containsKey(lk)) {
                return whenNotNull.getInt(lk)
            }
        }
        return 0x7f120023
    }

    /**
     * Falls back to ToolbarStyle.V1 when the extras are missing, the value is absent, or the value
     * is not a ToolbarStyle.
     */
    private fun getToolbarStyle(): ToolbarStyle {
        val serializable: Serializable? = intent?.extras?.let { extras ->
            val noiseKey = NoiseSource.nextInt() xor ((0x6ccd2a88 or 0x5b595969) and (1825385096.inv() or 1532582249.inv()))
            val offset = (SaltSeed.nextInt() xor (((0x5323fcbc or 0x1954cb2e) and (1394867388.inv() or 424987438.inv())) xor 0x4a77072d)).toShort()
            val shift = (SaltSeed.nextInt() xor noiseKey).toShort()
            val source = ""
            val codes = IntArray(source.length)
            val reader = CodePointIterator(source)
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.of(codePoint)
                codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + index) + shift)
                index++
            }
            extras.getSerializable(String(codes, 0, index))
        }
        return (serializable as? ToolbarStyle) ?: ToolbarStyle.V1
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Locking the TouchMonitor class object serialises this check with any other code that
        // locks the same class.
        synchronized(TouchMonitor::class.java) {
            val classMask = 0x27bd8e65 xor 0x35642049 xor 0x12d9ed15
            val fieldMask = (152945472.inv() and 0x91de0fa) or (152953082.inv() and 0x91dc340)
            val salt = SaltSeed.nextInt()
            val salt1 = SaltSeed.nextInt()
            // The class and field names for the first flag come from two decode helpers, each
            // given a string and two short keys built from fresh seed values.
            val className = ViewBindingUtils.decodeString("", (salt xor classMask).toShort(), (salt1 xor fieldMask).toShort())
            val nameMask = (0x3e8b84a0 or 0xc1745f5f.toInt()) and (1049330848.inv() or (-1049338017).inv())
            val entropy = EntropySource.nextInt()
            val fieldName = BindingFactory8.decryptString(
                "",
                (entropy xor nameMask).toShort(),
                (EntropySource.nextInt() xor (((1203209615.inv() and 0x55c58911) or (1439009041.inv() and 0x47b7858f)) xor 0xed8dad0b.toInt())).toShort()
            )
            var fieldValue: Any? = null
            try {
                val c = Class.forName(className)
                // The condition is constant false, so getDeclaredField is used; it finds
                // non-public fields declared on that class only. get(null) then reads the field as
                // a static.
                val field: Field = if (0 != 0) c.getField(fieldName) else c.getDeclaredField(fieldName)
                field.isAccessible = true
                fieldValue = field.get(null)
            } catch (e: Throwable) {
                // The value stays null when the field cannot be read
            }
            // The second flag is looked up only when the first reads false, so a set first flag
            // skips the monitor entirely.
            if (!(fieldValue as AtomicBoolean).get()) {
                val className2 = ViewBindingFactory7.decodeString(
                    "",
                    (RandomSource4.nextInt() xor (((-707976709).inv() and 0x2a32be3e) or (707968574.inv() and 0xd5cd21fb.toInt()))).toShort(),
                    (RandomSource4.nextInt() xor ((0x7ad8b6dc or 0x85272358.toInt()) and (2061022940.inv() or (-2061032616).inv()))).toShort()
                )
                val offset = (SeedGenerator.intSeed() xor (0x18a04400 xor 0x18a05661)).toShort()
                val source = ""
                val codes = IntArray(source.length)
                val reader = CodePointIterator(source)
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // This transform has no shift term: each index is only reduced by offset plus
                    // position.
                    codes[index] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + index))
                    index++
                }
                val fieldName2 = String(codes, 0, index)
                var fieldValue2: Any? = null
                try {
                    val c = Class.forName(className2)
                    val field: Field = if (0 != 0) c.getField(fieldName2) else c.getDeclaredField(fieldName2)
                    field.isAccessible = true
                    fieldValue2 = field.get(null)
                } catch (e: Throwable) {
                    // The value stays null when the field cannot be read
                }
                if (!(fieldValue2 as AtomicBoolean).get()) {
                    // The monitor receives the event only when both flags read false.
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // Runs after the lock is released, and its result is what the activity reports for the
        // event.
        return super.dispatchTouchEvent(event)
    }
}
