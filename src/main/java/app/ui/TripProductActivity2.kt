/*
 * This activity shows a toolbar and one content fragment in R.id.container, and it picks the
 * layout once in onCreate from the remote taskList flag. With the flag on, the logo is shown, and
 * tapping it opens a questionnaire, records analytics and opens a task link, while a
 * PagerTabsFragment shows the page whose ordinal comes from the intent. With the flag off, the
 * logo is hidden and a MessageFragment is shown. Every touch is passed to TouchMonitor only while
 * two static AtomicBoolean flags, read by reflection, are both false, and the normal dispatch
 * always runs afterwards.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.garvario.ToolbarStyle
import com.garvario.mymobione.utils.MyRewardsDataRepository
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource as KeyOffset
import app.ui.BroadcastListener as EventAwareSource
import com.garvario.mymobione.R

class TripProductActivity2 : AppBaseActivity() {

    /**
     * This is assigned in onCreate, so reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ToolbarBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewBinders6.inflateLayout(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar, KeyOffset.value() xor (0x30ddd1ba xor 0xb5d425f9.toInt()), ToolbarStyle.V2)

        // The flag is read only when the activity is created, so a change to the remote setting
        // applies only after the activity is recreated.
        if (MyRewardsDataRepository.remoteConfig.taskList) {
            binding.logo.visibility = View.VISIBLE
            binding.logo.setOnClickListener(::onTaskButtonClick)
            showRequestedPage()
        } else {
            binding.logo.visibility = View.GONE
            showDefaultPage()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so returning from another screen logs the screen again.
        Analytics.getInstance().logScreen(this)
    }

    override fun onBackPressed() {
        // A back-stack count of 2 pops to 1, while a count of 1 or 0 finishes the activity instead
        // of emptying the container.
        if (supportFragmentManager.backStackEntryCount > 1)
            supportFragmentManager.popBackStack()
        else
            finish()
    }

    /**
     * A non-null tag replaces the fragment and also records the change on the back stack. A null
     * tag replaces it without any back-stack entry, so Back cannot return to the previous
     * fragment.
     */
    private fun replaceFragment(tag: String?, fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .apply {
                if (tag != null) {
                    replace(R.id.container, fragment, tag)
                    addToBackStack(tag)
                } else {
                    replace(R.id.container, fragment)
                }
            }
            .commitAllowingStateLoss()
    }

    private fun showRequestedPage() {
        // If the extra is missing, the ordinal is 0.
        val pageTypeOrdinal =
            intent.getIntExtra(
                KeyedDecoder.decode(
                    "",
                    (KeyBias.value() xor 0x379405ad xor KeyMask.value()).toShort(),
                    (KeyMask.value() xor (0x48fc9935 xor 0x48fcfc83)).toShort()
                ), 0
            )
        replaceFragment(null, PagerTabsFragment.newInstance(pageTypeOrdinal))
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Locking the TouchMonitor class object serializes this block with any other code that
        // locks the same object.
        synchronized(TouchMonitor::class.java) {
            // Forwards the event only while both flags read by reflection are unset.
            val holderClassName = NameDecoder.decode(
                "",
                (KeyShift.value() xor (0x18b939ea xor 0xe746908b.toInt())).toShort(),
                (KeyShift.value() xor (0x556f789e xor 0xaa90ca1c.toInt())).toShort()
            )
            val fieldBase = (KeySalt.value() xor (0x62f8ac4e xor 0x62f8e6e4)).toShort().toInt()
            val fieldStep = (KeySalt.value() xor (0x16aba345 xor 0x6deda636 xor 0x7b461536)).toShort().toInt()
            val fieldCodes = IntArray("".length)
            val fieldReader = CodePointReader("")
            var fieldIndex = 0
            while (fieldReader.hasNext()) {
                val codePoint = fieldReader.next()
                val mapper = GlyphMapper.of(codePoint)
                // Each code is shifted down by fieldBase xor (index × fieldStep). For example,
                // with base 6 and step 3, index 2 gives 6 xor 6 = 0, so that code is left
                // unchanged.
                fieldCodes[fieldIndex] = mapper.fromCode(mapper.toCode(codePoint) - (fieldBase xor fieldIndex * fieldStep))
                fieldIndex++
            }
            val flagFieldName = String(fieldCodes, 0, fieldIndex)
            var flag: Any? = null
            try {
                val holder = Class.forName(holderClassName)
                // getDeclaredField searches only the holder class itself. Making the field
                // accessible lets a private static be read, and get(null) reads a static value.
                val field: Field = if (0 != 0) holder.getField(flagFieldName) else holder.getDeclaredField(flagFieldName)
                field.isAccessible = true
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val otherClassName = NameUnmasker.decode(
                    "",
                    (KeyFactor.value() xor (0x1aad6815 xor 0x511d1790 xor 0x4bb00b32)).toShort(),
                    (KeyFactor.value() xor (0x1fb7e8e9 xor 0x1fb7f843)).toShort()
                )
                val otherBase = (KeySalt.value() xor (0x29bbba7d xor 0xa9c6b8b xor 0x2327c00d)).toShort().toInt()
                val otherStep = (KeySalt.value() xor (0x6bf5dd8 xor 0x6bf455f)).toShort().toInt()
                val otherCodes = IntArray("".length)
                val otherReader = CodePointReader("")
                var otherIndex = 0
                while (otherReader.hasNext()) {
                    val codePoint = otherReader.next()
                    val mapper = GlyphMapper.of(codePoint)
                    // This matches the loop above, except that here the per-index key is added
                    // instead of subtracted.
                    otherCodes[otherIndex] = mapper.fromCode((otherBase xor otherIndex * otherStep) + mapper.toCode(codePoint))
                    otherIndex++
                }
                val otherFieldName = String(otherCodes, 0, otherIndex)
                var otherFlag: Any? = null
                try {
                    val holder = Class.forName(otherClassName)
                    val field: Field = if (0 != 0) holder.getField(otherFieldName) else holder.getDeclaredField(otherFieldName)
                    field.isAccessible = true
                    otherFlag = field.get(null)
                } catch (e: Throwable) {
                }
                // TouchMonitor sees the event only when both flags are false.
                if (!(otherFlag as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // The super call runs whatever the flags say, so the view hierarchy still gets every
        // touch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The fragment is added with no tag, so no back-stack entry is created.
     */
    private fun showDefaultPage() = replaceFragment(null, MessageFragment())

    private fun onTaskButtonClick(v: View) {
        // The questionnaire call and the click tracking both run before the link opens.
        EventAwareSource.getInstance().openQuestionnaire()
        Analytics.getInstance().trackTaskClick(this@TripProductActivity2)
        openTaskLink()
    }

    private fun openTaskLink() {
        // The first argument is decoded code point by code point.
        val firstKey = (KeyShift.value() xor (0x338c5662 xor 0x25bb1a99 xor 0xe9c8c803.toInt())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Each code is firstKey + index added to the input code, so the shift grows by one for
            // each code point.
            codes[index] = mapper.fromCode(firstKey + index + mapper.toCode(codePoint))
            index++
        }
        LinkNavigator.open(
            this,
            String(codes, 0, index),
            TextDecoder.decode("", (KeyOffset.value() xor (0x51b4f42f xor 0xabaf2d41.toInt()) xor KeySalt.value()).toShort()),
            null,
            TextUnmasker.decode(
                "",
                (KeyShift.value() xor (0x646daa6d xor 0x50aef944) xor KeyOffset.value()).toShort(),
                (KeyOffset.value() xor (0x66a50f8a xor 0x995af481.toInt())).toShort()
            )
        )
    }

    companion object {
        @JvmField
        val DEFAULT_TAG: String =
            StringDecoder.decode("", (KeySalt.value() xor (0x37d74fdf xor 0x37d72a19)).toShort())

        /**
         * This is decoded once, when the companion object is initialized, and is visible only
         * inside this class.
         */
        private val INTERNAL_NAME: String =
            StringUnmasker.decode("", (KeyMask.value() xor (0x4a690942 xor 0x4a694518)).toShort())
    }
}

/** The decoder of the page's hidden names, under the name the page gives it. */
typealias NameUnmasker = StringDecoder
