/*
 * Shows a paged guideline screen: a ViewPager fed by GuidelinePagerAdapter over the companion's
 * spec list, with a TabLayout linked to it through TabLayoutMediator. onCreate builds the binding
 * first because setupViews and the back callback both read it. updateBottomButton rewires the
 * bottom text for a page position, and GuidelinePageChangeCallback is handed this activity.
 * Finishing from the last page stores the shown flag and returns RESULT_FIRST_USER, while backing
 * out of the first page returns RESULT_CANCELED. Touch dispatch reads two reflected flags under a
 * class lock before forwarding to TouchMonitor.
 */
package com.garvario.mymobione.guideline

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import app.ui.AppBaseActivity
import app.ui.AppPrefs
import app.ui.CharCodec
import app.ui.CipherOffset
import app.ui.CipherSalt
import app.ui.CipherSeed
import app.ui.CodePointReader
import app.ui.GuidelinePageChangeCallback
import app.ui.GuidelinePagerAdapter
import app.ui.GuidelineTabSelectedListener
import app.ui.ImageTextSpec
import app.ui.StringDecoder
import app.ui.TabItemInflater
import app.ui.TabPagerWithTitleBinding
import app.ui.TouchMonitor
import app.ui.ViewBindingInflaters
import com.garvario.mymobione.R
import com.google.android.material.tabs.TabLayoutMediator
import java.util.concurrent.atomic.AtomicBoolean

class GuidelineActivity : AppBaseActivity() {

    companion object {

        /**
         * This list has one entry, and its size decides both tab visibility and which position
         * counts as the last page, so here position 0 is already the last.
         */
        private val guidelineList = listOf(
            ImageTextSpec(
                0x7f0801ea,
                0x7f12020a,
                0x7f120209
            )
        )

        /**
         * JvmStatic lets Java callers write GuidelineActivity.newIntent(context) without going
         * through Companion.
         */
        @JvmStatic
        fun newIntent(context: Context): Intent {
            return Intent(context, GuidelineActivity::class.java)
        }
    }

    /**
     * This is set in onCreate, and reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: TabPagerWithTitleBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ViewBindingInflaters.inflateRecycler(layoutInflater).also { setContentView(it.root) }
        setupViews()

        // The callback is tied to this activity's lifecycle. Back moves one page back, for example
        // from page 2 to page 1, and only on page 0 does it close the screen as cancelled.
        onBackPressedDispatcher.addCallback(this) {
            if (binding.viewPager.currentItem > 0) {
                binding.viewPager.currentItem = binding.viewPager.currentItem - 1
            } else {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    private fun setupViews() {
        val adapter = GuidelinePagerAdapter(guidelineList)
        binding.viewPager.adapter = adapter
        binding.viewPager.registerOnPageChangeCallback(GuidelinePageChangeCallback(this))
        // The tabs act as a page indicator only when there are at least two pages, so with the
        // single entry here they are GONE.
        val visible = if (guidelineList.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        binding.tabLayout.visibility = visible
        binding.tabLayout.addOnTabSelectedListener(
            GuidelineTabSelectedListener()
        )
        // Each tab gets a freshly inflated custom view, and position is ignored, so every tab
        // looks the same.
        val mediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            val tabItemBinding =
                TabItemInflater.inflate(LayoutInflater.from(this@GuidelineActivity))
            tab.customView = tabItemBinding.root
        }
        // attach runs after the adapter is set, because the mediator reads the pager's adapter to
        // build its tabs.
        mediator.attach()
    }

    /**
     * For the last index (size - 1, here 0) the text becomes start, and a tap saves the shown flag
     * before finishing; any other position shows next and moves forward one page. Each call
     * replaces the previous click listener.
     */
    fun updateBottomButton(position: Int) {
        val titleText = binding.textView
        if (position == guidelineList.size - 1) {
            titleText.setText(R.string.guideline_start)
            titleText.setOnClickListener {
                AppPrefs.store.setGuidelineShown(true)
                setResult(RESULT_FIRST_USER)
                finish()
            }
        } else {
            titleText.setText(R.string.guideline_next)
            titleText.setOnClickListener {
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }
    }

    // Forwards the touch to the monitor only while neither reflected flag is set.
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Taking the lock on the TouchMonitor class object runs the whole check one thread at a
        // time among callers that use the same lock.
        synchronized(TouchMonitor::class.java) {
            // The class name is built code point by code point: each CharCodec value has key plus
            // index subtracted, then shift subtracted, with both values derived from CipherSeed.
            val classKey = (0xffff801f.toInt() xor CipherSeed.seed()).toShort()
            val classShift = (CipherSeed.seed() xor 0xffff9d9b.toInt()).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val codec = CharCodec.of(codePoint)
                classCodes[classLength] =
                    codec.toCodePoint(codec.toValue(codePoint) - (classKey + classLength) - classShift)
                classLength++
            }
            val cString = String(classCodes, 0, classLength)

            // The field name is built in the same way, but key, index and shift are added to each
            // value, with the values derived from CipherSalt.
            val fieldKey = (0x117c xor CipherSalt.salt()).toShort()
            val fieldShift = (CipherSalt.salt() xor 0x6079).toShort()
            val fieldCodes = IntArray("".length)
            val fieldReader = CodePointReader("")
            var fieldLength = 0
            while (fieldReader.hasNext()) {
                val codePoint = fieldReader.next()
                val codec = CharCodec.of(codePoint)
                val shifted = fieldKey + fieldLength + codec.toValue(codePoint)
                fieldCodes[fieldLength] = codec.toCodePoint(shifted + fieldShift)
                fieldLength++
            }
            val cString2 = String(fieldCodes, 0, fieldLength)

            // Any Throwable from the lookup is caught, and mutex stays null.
            var mutex: Any? = null
            try {
                val classRef = Class.forName(cString)
                val field = classRef.getDeclaredField(cString2)
                field.isAccessible = true
                mutex = field.get(null)
            } catch (_: Throwable) {
            }

            // The second class and field are resolved only when the first flag reads false.
            if (!(mutex as AtomicBoolean).get()) {
                val cString3 = StringDecoder.decode(
                    "",
                    (CipherSalt.salt() xor 0x39a4).toShort(),
                    (CipherSalt.salt() xor 0x4e62).toShort()
                )

                // In this name, each value has key XOR (index * step) subtracted, so the offset
                // changes from one position to the next.
                val nameKey = (CipherOffset.offset() xor 0x4a49).toShort()
                val nameStep = (CipherOffset.offset() xor 0x51b6).toShort()
                val nameCodes = IntArray("".length)
                val nameReader = CodePointReader("")
                var nameLength = 0
                while (nameReader.hasNext()) {
                    val codePoint = nameReader.next()
                    val codec = CharCodec.of(codePoint)
                    val step = nameLength * nameStep
                    nameCodes[nameLength] = codec.toCodePoint(codec.toValue(codePoint) - (nameKey.toInt() xor step))
                    nameLength++
                }
                val cString4 = String(nameCodes, 0, nameLength)

                var secondMutex: Any? = null
                try {
                    val classRef = Class.forName(cString3)
                    val field = classRef.getDeclaredField(cString4)
                    field.isAccessible = true
                    secondMutex = field.get(null)
                } catch (_: Throwable) {
                }

                // The touch reaches TouchMonitor only when both flags read false.
                if (!(secondMutex as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // The event always continues through normal dispatch whatever the flags are, so the
        // monitor never consumes it.
        return super.dispatchTouchEvent(ev)
    }
}
