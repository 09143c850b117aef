/*
 * Shows a two-tab pager, or a single points fragment, based on the stored member type. If
 * RiskMonitor's store is enabled, that choice waits until the user taps an indicator, which resets
 * the store first. Several strings are rebuilt at run time by shifting each code point by a
 * key-derived amount plus its index. Every touch is passed on to the normal dispatch, and is also
 * forwarded to TouchMonitor only while two static AtomicBoolean flags, found by reflection, both
 * read false.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.garvario.ToolbarStyle
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource3 as PadKey

class HomeActivity2 : AppBaseActivity() {

    /**
     * Set in onCreate before any other method touches it; reading it earlier throws because it is
     * lateinit.
     */
    private lateinit var binding: FragmentPagerBinding

    companion object {
        private val tagPrefix: String =
            ViewBinders13.decodeString(
                "",
                (BaseKey.value() xor (((0x5240556 or 0x6b7e1bf4) and (86246742.inv() or 1803426804.inv())) xor 0x6e5a220d)).toShort()
            )

        @JvmField
        val extraKey: String =
            LayoutBindings2.decodeText(
                "",
                (BaseKey.value() xor (0x49ba75d8 xor 0xd23a5f6c.toInt()) xor MaskKey.value()).toShort()
            )

        // Decoded code point by code point with a key-dependent shift.
        private val fragmentTag: String = run {
            // Each output code is the input code minus (3 × shift + index); for example, with
            // shift 2 the second code point (index 1) drops by 7.
            val shift = (OffsetKey.value() xor 0x783e7553 xor MaskKey.value()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = CharMapper.of(codePoint)
                codes[index] = mapper.fromCode(mapper.toCode(codePoint) - (shift + shift + shift + index))
                index++
            }
            String(codes, 0, index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated and set as the content view before setToolbar and the
        // listeners below can reach its child views.
        binding = ViewBindingFactory8.inflateFragmentPager(layoutInflater)
        setContentView(binding.root)

        setToolbar(
            binding.badge.toolbar,
            (1754168922.inv() and 0x179c7a8c) or (396130956.inv() and 0x688e7e5a),
            ToolbarStyle.V2
        )

        // When enabled, content routing waits for a tap on the indicator; otherwise the content is
        // routed at once.
        if (RiskMonitor.store.isEnabled()) {
            binding.indicator.root.setOnClickListener {
                RiskMonitor.store.reset()
                routeContent()
                // Runs after reset and routing, so the indicator's visibility changes only once
                // the content has been set up.
                binding.indicator.root.visibility = PadKey.value() xor (0x6a8aab1a xor 0x5d1ef2dd)
            }
            binding.indicator.root.isVisible = true
        } else {
            routeContent()
        }
    }

    private fun routeContent() {
        // When the member type equals the computed value, only the fragment container is used, and
        // the pager, the intent extra and the tab listener are never set up.
        if (BankBonusPointStore.store.getMemberTypeSafely() == (OffsetKey.value() xor 0x783e776c)) {
            showFragment(PointsItemDelegate())
        } else {
            setupViewPager()
            // Must follow setupViewPager because switching pages needs the adapter. The tab
            // listener is added only after any switch to the second tab.
            handleIntentExtra()
            attachTabListener()
        }
    }

    private fun setupViewPager() {
        binding.viewPager.adapter = StatementCreditCouponPagerAdapter(supportFragmentManager, lifecycle)
        val titleKey = (1554294724.inv() and 0x798f440d) or (2039432205.inv() and 0x5ca4a7c4)
        // The titles are listed in page order, so the first string labels page 0 and the second
        // labels page 1.
        binding.tabStrip.attachViewPager2(
            binding.viewPager,
            listOf(
                getString((1513744167.inv() and titleKey) or (titleKey.inv() and 0x5a39e727)),
                getString(PadKey.value() xor 0x48865d22)
            )
        )
    }

    private fun attachTabListener() = binding.tabStrip.addOnTabSelectedListener(
        TabSelectionListener7(this)
    )

    /**
     * Switches to the second tab when the launch intent carries the matching
     * extra value, then removes that extra.
     */
    private fun handleIntentExtra() {
        val nameKey = ((607202261.inv() and 0xe750ddc) or (242552284.inv() and 0x24312bd5)) xor 0xd5bbb168.toInt()
        val nameShift = (SaltKey.value() xor nameKey).toShort()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameIndex = 0
        while (nameReader.hasNext()) {
            val codePoint = nameReader.next()
            val mapper = CharMapper.of(codePoint)
            // Adds 2 × shift + index to each code point; with shift 3 and index 2, a code point
            // rises by 8.
            nameCodes[nameIndex] = mapper.fromCode(nameShift + nameShift + nameIndex + mapper.toCode(codePoint))
            nameIndex++
        }
        val extraName = String(nameCodes, 0, nameIndex)

        val stringExtra = intent.getStringExtra(extraName)
        if (stringExtra != null) {
            val valueKey = PadKey.value() xor 0x37945306
            val valueShift = (BaseKey.value() xor valueKey).toShort()
            val valueCodes = IntArray("".length)
            val valueReader = CodePointReader("")
            var valueIndex = 0
            while (valueReader.hasNext()) {
                val codePoint = valueReader.next()
                val mapper = CharMapper.of(codePoint)
                // Subtracts shift XOR index; with shift 5 and index 3, that is 6.
                valueCodes[valueIndex] = mapper.fromCode(mapper.toCode(codePoint) - (valueShift.toInt() xor valueIndex))
                valueIndex++
            }
            if (stringExtra == String(valueCodes, 0, valueIndex)) {
                // Passing false jumps straight to page 1 with no smooth-scroll animation.
                binding.viewPager.setCurrentItem(1, false)
            }
            // The extra is removed whether or not it matched, so if this runs again for the same
            // intent it neither switches nor checks again.
            intent.removeExtra(extraName)
        }
    }

    private fun showFragment(fragment: Fragment) {
        binding.fragmentContainer.isVisible = true
        // The fragment goes into the container whose id is the computed value, and that container
        // is made visible first.
        ViewBindingFactory8.addFragment(
            supportFragmentManager,
            fragment,
            (0x1dd793e4 or 0x62de9226) and (500667364.inv() or 1658753574.inv())
        )
    }

    fun setTabEnabled(enabled: Boolean) {
        // Attaches or detaches the badge on tab 0, depending on the enabled value.
        binding.tabStrip.setTabBadgeAttachedAt(0, enabled)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The lock on TouchMonitor's class object is held for the whole lookup-and-forward
        // sequence, so two dispatches cannot interleave inside it.
        synchronized(TouchMonitor::class.java) {
            val classKey = (1115479701.inv() and 0x5bff3766) or (1543452518.inv() and 0x427cde95)
            val classShift = (SeedKey.value() xor (classKey xor 0x1983aadf)).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classIndex = 0
            while (classReader.hasNext()) {
                val codePoint = classReader.next()
                val mapper = CharMapper.of(codePoint)
                // Adds 3 × shift + index to each code point to form the class name.
                classCodes[classIndex] = mapper.fromCode(classShift + classShift + classShift + classIndex + mapper.toCode(codePoint))
                classIndex++
            }
            val className = String(classCodes, 0, classIndex)
            val fieldKey = ((-477107807).inv() and 0x1c707ce5) or (477134053.inv() and 0xe38fe9a1.toInt())
            val fieldName = ViewBindingFactory5.decodeText("", (SpinKey.value() xor fieldKey).toShort())

            // The flag stays null when the class or field cannot be read.
            var flag: Any? = null
            try {
                val monitorClass = Class.forName(className)
                val field: Field = if (0 != 0) {
                    monitorClass.getField(fieldName)
                } else {
                    // The declared-field lookup is the branch taken, so a non-public static field
                    // can be read once isAccessible is set.
                    monitorClass.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                // Passing null reads the field as a static field.
                flag = field.get(null)
            } catch (e: Throwable) {
            }

            // The second flag is looked up only when the first reads false.
            if (!(flag as AtomicBoolean).get()) {
                val className1 = ViewBindingFactory6.decodeText(
                    "",
                    (SeedKey.value() xor (((0x1fac0c7b or 0x7522ba49) and (531369083.inv() or 1965210185.inv())) xor 0x6a8eae51)).toShort()
                )
                val fieldKey1 = ((1622473717.inv() and 0x6eba2306) or (1857692422.inv() and 0x60b4fbf5)) xor 0xe0e9b94
                val fieldShift = (BaseKey.value() xor fieldKey1).toShort()
                val fieldCodes = IntArray("".length)
                val fieldReader = CodePointReader("")
                var fieldIndex = 0
                while (fieldReader.hasNext()) {
                    val codePoint = fieldReader.next()
                    val mapper = CharMapper.of(codePoint)
                    // Same scheme as the extra value: subtract shift XOR index from each code
                    // point.
                    fieldCodes[fieldIndex] = mapper.fromCode(mapper.toCode(codePoint) - (fieldShift.toInt() xor fieldIndex))
                    fieldIndex++
                }
                val fieldName1 = String(fieldCodes, 0, fieldIndex)

                var flag1: Any? = null
                try {
                    val monitorClass1 = Class.forName(className1)
                    val field1: Field = if (0 != 0) {
                        monitorClass1.getField(fieldName1)
                    } else {
                        monitorClass1.getDeclaredField(fieldName1)
                    }
                    field1.isAccessible = true
                    flag1 = field1.get(null)
                } catch (e: Throwable) {
                }

                // The event reaches TouchMonitor only when both flags read false.
                if (!(flag1 as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Called after the monitor block in every case, so views receive the touch whatever the
        // flags hold.
        return super.dispatchTouchEvent(ev)
    }
}
