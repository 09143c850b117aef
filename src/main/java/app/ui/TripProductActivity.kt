/*
 * Hosts one of three fragments chosen by the stored member type. In the detail case it also shows
 * a tappable image that opens a dialog and logs an analytics event. onCreate inflates the binding,
 * sets the toolbar, then picks and adds the fragment, so the binding exists before
 * setupActionButton reads it. The click handler lives in the companion and receives the fragment
 * and activity as arguments. Every touch passes through dispatchTouchEvent, which may notify
 * TouchMonitor before normal dispatch.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.garvario.ToolbarStyle
import com.garvario.mymobione.home.creditcard.trip.TripProductPageType
import java.util.concurrent.atomic.AtomicBoolean

class TripProductActivity : AppBaseActivity() {
    /**
     * Assigned in onCreate; being lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentBinding

    companion object {
        @JvmField
        val TAG: String = run {
            val seed = SplitMixRandom.nextInt() xor 0x4a9934d9
            val mask = RandomSource4.nextInt() xor 0x5a65c028
            val key = (MersenneTwister.nextInt() xor seed).toShort()
            val offset = (MersenneTwister.nextInt() xor mask).toShort()
            val cursor = CharCursor("")
            val codes = IntArray("".length)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.of(ch)
                // The shift depends on position: the character at index 2 loses key + 2, then
                // offset, from its code.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) - offset)
                index++
            }
            String(codes, 0, index)
        }

        /**
         * Shows the dialog, fires the broadcast callback, then logs an event; both the dialog text
         * id and the event name are chosen by the fragment's page type.
         */
        private fun onActionClicked(fragment: CouponDetailFragment, activity: TripProductActivity, view: View) {
            // Only the two listed page types are handled; any other type throws here, before the
            // dialog is shown or anything is logged.
            val textId = when (fragment.pageType) {
                TripProductPageType.POINTS_TRIP_PRODUCT -> XorShiftRandom.nextInt() xor 0x48865cb1
                TripProductPageType.BANK_BONUS_POINT -> MersenneTwister.nextInt() xor 0x072c721d
                else -> throw NoWhenBranchMatchedException()
            }
            // The first argument is the resolved text for textId; the tag given to show is
            // produced at runtime from a derived key.
            ExchangeDetailDialog.newInstance(
                StringResolver.resolve(activity.getString(textId)),
                activity.getString(0x7f1203e2)
            ).show(activity.getSupportFragmentManager(), TextDecoder.decode(
                "",
                (XorShiftRandom.nextInt() xor 0x551f).toShort()
            ))
            BroadcastListener.getInstance().onActionProductViewVoucherDetailedClicked()
            val analytics = Analytics.getInstance()
            // Both branches build the event name by subtracting a value that mixes a key with
            // CipherKeys.TABLE, cycling through the table by index modulo its size.
            val str = when (fragment.pageType) {
                TripProductPageType.POINTS_TRIP_PRODUCT -> {
                    val key = (SplitMixRandom.nextInt() xor 0x342470ee xor MersenneTwister.nextInt()).toShort()
                    val cursor = CharCursor("")
                    val codes = IntArray("".length)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val table = CipherKeys.TABLE
                        codes[index] = codec.fromCode(
                            codec.toCode(ch) - (table[index % table.size].toInt() xor (key + index))
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                TripProductPageType.BANK_BONUS_POINT -> {
                    val key = (0xfffff57c.toInt() xor RandomSource4.nextInt()).toShort()
                    val step = (RandomSource4.nextInt() xor 0xffffaaa3.toInt()).toShort()
                    val cursor = CharCursor("")
                    val codes = IntArray("".length)
                    var index = 0
                    while (cursor.hasNext()) {
                        val ch = cursor.next()
                        val codec = CharCodec.of(ch)
                        val table = CipherKeys.TABLE
                        // The shift grows linearly with position: at index 3 it is 3 * step + key
                        // before the xor with the table entry.
                        val shifted = index * step + key
                        codes[index] = codec.fromCode(
                            codec.toCode(ch) - (shifted xor table[index % table.size].toInt())
                        )
                        index++
                    }
                    String(codes, 0, index)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            analytics.logEvent(str)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Inflated and set as content first, because setToolbar reads binding.bottomBar.
        binding = ViewBindingHelper4.inflateQuick(layoutInflater)
        setContentView(binding.root)
        setToolbar(
            binding.bottomBar.toolbar,
            SeedGenerator.intSeed() xor 0xe4920bd5.toInt(),
            ToolbarStyle.V2
        )
        showInitialFragment()
    }

    private fun showInitialFragment() {
        // Member type 1 selects the detail fragment with its action button; a type equal to the
        // runtime-derived value selects PointsFragment; anything else selects the fragment from
        // CouponItemBinder. If the derived value is also 1, the first branch wins.
        val fragment: Fragment = when (BankBonusPointStore.memberInfo.getMemberTypeSafely()) {
            1 -> {
                val extras = intent.extras
                // A missing bundle, a missing key, or a value that is not a TripProductPageType
                // all become null through the safe cast before reaching create.
                val seri = extras?.getSerializable(
                    BindingFactory.decodeText(
                        "",
                        (MersenneTwister.nextInt() xor 0x955).toShort(),
                        (SplitMixRandom.nextInt() xor 0x4a992e21 xor MersenneTwister.nextInt()).toShort()
                    )
                )
                val detailFragment = CouponDetailFragment.create(seri as? TripProductPageType)
                // Only this branch turns the background image into an action button.
                setupActionButton(detailFragment)
                detailFragment
            }
            NativeSeedHolder.intSeed() xor 0xcb3ceaba.toInt() -> PointsFragment.newInstance()
            else -> CouponItemBinder.create()
        }
        replaceFragment(fragment)
    }

    private fun setupActionButton(fragment: CouponDetailFragment) {
        val imageView = binding.imageBackground
        // The image is made visible only here; in the other branches it keeps its inflated
        // visibility.
        imageView.setVisibility(View.VISIBLE)
        val activity = this
        // Every tap reuses the fragment instance captured when the button was set up.
        imageView.setOnClickListener {
            onActionClicked(fragment, activity, it)
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        // Delegates to ViewBindingFactory8 with a container id derived at runtime.
        ViewBindingFactory8.addFragment(
            supportFragmentManager,
            fragment,
            MersenneTwister.nextInt() xor 0x73776ac
        )
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Locking on the TouchMonitor class serializes the two flag reads and the forward with any
        // other code that locks on the same class.
        synchronized(TouchMonitor::class.java) {
            // Forward the event to TouchMonitor only while both static flags read by reflection are unset
            val className = LayoutBinder.decryptText(
                "",
                (RandomSource.getSeedInt() xor 0xffffc069.toInt()).toShort()
            )
            val fieldKey = (XorShiftRandom.nextInt() xor 0x636b).toShort()
            val fieldCursor = CharCursor("")
            val fieldCodes = IntArray("".length)
            var fieldIndex = 0
            while (fieldCursor.hasNext()) {
                val ch = fieldCursor.next()
                val codec = CharCodec.of(ch)
                // The key is applied twice: the character at index 1 loses 2 * fieldKey + 1.
                fieldCodes[fieldIndex] = codec.fromCode(codec.toCode(ch) - (fieldKey + fieldKey + fieldIndex))
                fieldIndex++
            }
            val fieldName = String(fieldCodes, 0, fieldIndex)
            var flag: Any? = null
            try {
                val cls = Class.forName(className)
                // The condition is constantly false, so getDeclaredField is used, which finds only
                // fields declared on that class itself, not inherited public ones.
                val field = if (0 != 0) cls.getField(fieldName) else {
                    cls.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                // get(null) reads a static field; any reflection failure is swallowed by the
                // catch, leaving flag null.
                flag = field.get(null)
            } catch (th: Throwable) {
            }
            // The second class and field are resolved only when the first flag reads false.
            if (!(flag as AtomicBoolean).get()) {
                val classKey = (MersenneTwister.nextInt() xor 0x32bb).toShort()
                val classCursor = CharCursor("")
                val classCodes = IntArray("".length)
                var classIndex = 0
                while (classCursor.hasNext()) {
                    val ch = classCursor.next()
                    val codec = CharCodec.of(ch)
                    // Unlike the subtractive shifts above, this one adds: three times classKey
                    // plus the index.
                    classCodes[classIndex] = codec.fromCode(classKey + classKey + classKey + classIndex + codec.toCode(ch))
                    classIndex++
                }
                val className1 = String(classCodes, 0, classIndex)
                val fieldName1 = ViewBindings2.unscrambleText(
                    "",
                    (SeedGenerator.intSeed() xor 0x69fa).toShort()
                )
                var flag1: Any? = null
                try {
                    val cls1 = Class.forName(className1)
                    val field1 = if (0 != 0) cls1.getField(fieldName1) else {
                        cls1.getDeclaredField(fieldName1)
                    }
                    field1.isAccessible = true
                    flag1 = field1.get(null)
                } catch (th: Throwable) {
                }
                if (!(flag1 as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // Normal dispatch follows once the lock is released, so the base behaviour does not depend
        // on the flag checks.
        return super.dispatchTouchEvent(event)
    }
}
