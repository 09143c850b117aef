/*
 * Shows a list of NotifyMessageItem values as swipeable pages and returns the names the user
 * selected. onCreate reads the item list and the starting index from the launching intent, then
 * wires the ViewPager2 to NotifyPagerAdapter2 and NotifyPageChangeCallback, which receives this
 * activity. items, startPage and selectedNames are internal so that collaborators in the package
 * can read and update them. On back press the selected names go back to the caller as a result
 * extra. Every touch is routed through dispatchTouchEvent, which may hand it to TouchMonitor
 * before normal dispatch.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import com.garvario.ToolbarStyle
import com.garvario.mymobione.notify.data.model.NotifyMessageItem
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource4 as BaseSeed
import app.ui.RandomSource as ShiftSeed

class NotifyPagerActivity : AppBaseActivity() {

    companion object {
        /**
         * Built once when the companion is initialised, by moving each code point forward in its
         * GlyphMap by key plus its position.
         */
        @JvmField
        val DEBUG_TAG: String = run {
            val key = (BaseSeed.value() xor 0xffff9800.toInt()).toShort()
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasMore()) {
                val c = cursor.next()
                val glyph = GlyphMap.of(c)
                chars[n] = glyph.glyphAt(key + n + glyph.indexOf(c))
                n++
            }
            String(chars, 0, n)
        }
        /**
         * Both extra keys are decoded once from seed values XORed with fixed masks.
         */
        private val EXTRA_ITEMS_KEY: String = run {
            val mask = ShiftSeed.value() xor 0xfa1bb064.toInt()
            XorTextDecoder.decode("", (mask xor MixSeed.value()).toShort())
        }
        private val EXTRA_INDEX_KEY: String = run {
            val od = ShiftSeed.value()
            val od1 = ShiftSeed.value()
            PairTextDecoder.decode(
                "",
                (0xffffc1ee.toInt() xor od1).toShort(),
                (ShiftSeed.value() xor (od xor 0x5e47c08)).toShort()
            )
        }
    }

    private lateinit var binding: PagerBinding2
    internal val items = mutableListOf<NotifyMessageItem>()
    internal var startPage = 0
    internal val selectedNames = mutableSetOf<String>()

    /**
     * binding must be assigned before setContentView, and both before the pager is configured.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LayoutBindings.inflatePager(layoutInflater, null, false)
        setContentView(binding.root)

        val intent = intent
        val iq = FlipSeed.value()
        // A missing list extra yields null and leaves items empty rather than failing.
        intent.getParcelableArrayListExtra<NotifyMessageItem>(
            ShiftTextDecoder.decode("", (BaseSeed.value() xor (iq xor 0x34c3403d)).toShort())
        ).let {
            if (it != null) items.addAll(it)
        }
        val od = ShiftSeed.value()
        // Without the extra, startPage defaults to 0, the first page.
        startPage = intent.getIntExtra(
            OffsetTextDecoder.decode("", (FlipSeed.value() xor (od xor 0x5e43ca8)).toShort()),
            0
        )

        // The callback is registered before the adapter is set and the page selected, so it sees
        // the initial selection. setCurrentItem is called without smooth scrolling, so it jumps
        // straight to startPage.
        binding.pager.apply {
            registerOnPageChangeCallback(NotifyPageChangeCallback(this@NotifyPagerActivity))
            adapter = NotifyPagerAdapter2(supportFragmentManager, lifecycle, items)
            setCurrentItem(startPage, false)
        }
    }

    /**
     * The selected names are copied into an array and put on the activity's own intent, which is
     * then sent back through setResult before the normal back handling finishes the activity.
     */
    override fun onBackPressed() {
        val intent = intent
        selectedNames.toTypedArray().also {
            val mask = TagSeed.value() xor 0x4a997e2b
            intent.putExtra(RollTextDecoder.decode("", (mask xor MixSeed.value()).toShort()), it)
        }
        // The result code is computed from BaseSeed at call time rather than being a fixed
        // constant.
        setResult(BaseSeed.value() xor 0xa59a2dc5.toInt(), intent)
        super.onBackPressed()
    }

    /**
     * Reapplies the toolbar setup on each call, then sets a 1-based page counter: startPage 2 with
     * 5 items gives "3/5".
     */
    internal fun refreshTitle() {
        binding.toolbar.also {
            setToolbar(it, TurnSeed.value() xor 0x72c7498, ToolbarStyle.V2)
            it.title = "${startPage + 1}/${items.size}"
        }
    }

    // Reads two AtomicBoolean flags by reflection; the touch monitor only gets the event while both are false.
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Holding the TouchMonitor class lock serialises the flag reads and the onMotionEvent call
        // across threads.
        synchronized(TouchMonitor::class.java) {
            val classMask = 0xffffd987.toInt()
            val xA = BaseSeed.value()
            val className = MaskTextDecoder.decode(
                "",
                (classMask xor xA).toShort(),
                (BaseSeed.value() xor 0xffffb249.toInt()).toShort()
            )
            val offset = (SaltSeed.value() xor 0x1671).toShort()
            val shift = (SaltSeed.value() xor 0x2d91).toShort()
            val chars = IntArray("".length)
            val cursor = CodePointCursor("")
            var n = 0
            while (cursor.hasMore()) {
                val c = cursor.next()
                val glyph = GlyphMap.of(c)
                chars[n] = glyph.glyphAt(offset + n + glyph.indexOf(c) - shift)
                n++
            }
            val fieldName = String(chars, 0, n)
            var flag: Any? = null
            try {
                val type = Class.forName(className)
                // The condition is constant, so getDeclaredField is used, which also finds
                // non-public fields declared directly on the class.
                val field: Field = if (0 != 0) type.getField(fieldName) else type.getDeclaredField(fieldName)
                field.isAccessible = true
                // The receiver is null, so the field is read as a static field.
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val tag = TagSeed.value()
                val otherClassName = StepTextDecoder.decode(
                    "",
                    (tag xor 0x7e7d).toShort(),
                    (TagSeed.value() xor 0x65a7).toShort()
                )
                // The second field name is built like the first, but each code point moves back by
                // step plus its position.
                val step = (TurnSeed.value() xor 0x5330).toShort()
                val otherChars = IntArray("".length)
                val otherCursor = CodePointCursor("")
                var m = 0
                while (otherCursor.hasMore()) {
                    val c = otherCursor.next()
                    val glyph = GlyphMap.of(c)
                    otherChars[m] = glyph.glyphAt(glyph.indexOf(c) - (step + m))
                    m++
                }
                val otherFieldName = String(otherChars, 0, m)
                var otherFlag: Any? = null
                try {
                    val type = Class.forName(otherClassName)
                    val field: Field = if (0 != 0) type.getField(otherFieldName) else type.getDeclaredField(otherFieldName)
                    field.isAccessible = true
                    otherFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(otherFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // Normal dispatch happens whatever the flags hold, so the monitor only observes touches.
        return super.dispatchTouchEvent(event)
    }
}
