/*
 * Shows credit card activities in a pager with a tab strip, fed by ActivityInfoViewModel. onCreate
 * inflates the binding, sets the toolbar, builds the pager and tabs, and may jump to page 1 based
 * on an intent extra. It then observes the view model before either submitting a category list
 * left in the companion or asking for a load. Each emitted list can consume a pid extra, open the
 * matching info screen and add a tab listener, while touches are also passed to TouchMonitor.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import androidx.lifecycle.ViewModelProvider
import com.garvario.ToolbarStyle
import com.garvario.mymobione.data.ActivityInfo
import com.garvario.mymobione.data.CreditCardActivityCategoryList
import com.garvario.mymobione.home.creditcard.activity.CreditCardActivityListType
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource as KeySource
import app.ui.NativeSeedHolder as SaltSource

class CreditCardActivityListActivity : AppBaseActivity() {
    companion object {
        /**
         * Companion helpers let the observer lambda reach private members; each one only forwards
         * to the given instance.
         */
        fun launchInfo(activity: CreditCardActivityListActivity, info: ActivityInfo?) {
            activity.startInfoActivity(info)
        }

        fun getBinding(activity: CreditCardActivityListActivity): CreditCardActivityListBinding {
            return activity.binding
        }

        fun afterInfoUpdate(activity: CreditCardActivityListActivity) {
            activity.listenTabSelection()
        }

        fun findInfo(
            activity: CreditCardActivityListActivity,
            s: String,
            list: List<ActivityInfo>,
        ): ActivityInfo? {
            return activity.findInfoByPid(s, list)
        }

        @JvmStatic
        fun setCategoryList(kr: CreditCardActivityCategoryList?) {
            categoryList = kr
        }
        /**
         * Shared by all instances; submitPendingCategories reads it once and resets it to null, so
         * a stored list is applied to one creation only.
         */
        private var categoryList: CreditCardActivityCategoryList? = null
        private val extraKeyA = LayoutBinder.decryptText(
            "", (RandomSource4.nextInt() xor 0x5a65fc9a xor MersenneTwister.nextInt()).toShort()
        )
        private val extraKeyB = ViewBinders13.decodeString(
            "", (SeedSource.nextInt() xor (0x592cdd28 xor 0x592cbf90)).toShort()
        )
    }

    private lateinit var binding: CreditCardActivityListBinding
    /**
     * ViewModelProvider(this) scopes the model to this activity, so the same instance is returned
     * across configuration changes.
     */
    private val viewModel: ActivityInfoViewModel by lazy {
        ViewModelProvider(this)[ActivityInfoViewModel::class.java]
    }

    private val viewModel1: ActivityInfoViewModel
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreditCardActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.header.toolbar
        setToolbar(toolbar, 0x7F71A925 xor 0x0063ABC6, ToolbarStyle.V2)
        // The pager needs its adapter before selectRegisteredTab calls setCurrentItem on it.
        setupPager()

        selectRegisteredTab()
        // Registering the observer first means it is already in place when the update or load
        // below changes the data.
        observeActivities()
        submitPendingCategories()
    }

    /**
     * A stored list wins over loading: setCategoryList(x) then launch gives updateActivities(x)
     * and clears the slot, so a later recreation calls loadActivities instead.
     */
    private fun submitPendingCategories() {
        val pending = categoryList
        if (pending != null) {
            viewModel1.updateActivities(pending)
            categoryList = null
        } else {
            viewModel1.loadActivities()
        }
    }

    private fun observeActivities() {
        val data = viewModel1.activities
        // Runs on every emission, including a null list, and always ends by calling
        // afterInfoUpdate.
        val observer = { list: List<ActivityInfo>? ->
            val intent = getIntent()
            val saltMask = SaltSource.nextInt() xor (0x3FF52367 xor 0xF4C999B5.toInt())
            val keyBase = (MersenneTwister.nextInt() xor saltMask).toShort()
            val keyStep = (MersenneTwister.nextInt() xor (0x54E5CE39 xor 0x54E5E77D)).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasMore()) {
                // Each character is shifted back by the table entry for its position xor (n *
                // keyStep + keyBase), and the results form the extra key.
                val c = cursor.nextChar()
                val codec = GlyphCodec.forChar(c)
                val table = CipherKeys.TABLE
                codes[n] = codec.fromCode(
                    codec.toCode(c) - (table[n % table.size].toInt() xor (n * keyStep + keyBase))
                )
                n++
            }
            val inlineKey = String(codes, 0, n)
            val pid = intent.getStringExtra(inlineKey)
            if (pid != null) {
                // Clearing the extra makes the pid act once, so later emissions of the list do not
                // reopen the info screen.
                intent.putExtra(inlineKey, null as String?)
                // A null list skips the search, and launchInfo below still runs with a null info.
                val matchedInfo = if (list == null) null else findInfo(
                    this@CreditCardActivityListActivity,
                    pid,
                    list
                )
                launchInfo(this@CreditCardActivityListActivity, matchedInfo)
                if (matchedInfo != null) {
                    if (matchedInfo.isLogged) {
                        // Switches without animation, and only when the matched entry is logged.
                        getBinding(this@CreditCardActivityListActivity).pager.setCurrentItem(1, false)
                    }
                }
            }
            afterInfoUpdate(this@CreditCardActivityListActivity)
        }
        // The observer is tied to this activity's lifecycle, so it only receives updates while the
        // activity is started.
        data.observe(this) { value: List<ActivityInfo>? -> observer(value) }
    }

    private fun setupPager() {
        val pager = binding.pager
        val xgq = binding.tabs
        // Fragments are hosted through the activity's fragment manager and lifecycle.
        pager.adapter = CreditCardPagerAdapter(supportFragmentManager, lifecycle)
        val ss = arrayOfNulls<String>(
            KeySource.nextInt() xor (0x74213A77 xor 0x8E3ACD5E.toInt())
        )
        val i2 = 0x0C964ED3 xor 0x97022D3
        ss[0] = getString(
            (i2 or 0x7af46c81) and (i2.inv() or 0x7af46c81.inv())
        )
        ss[1] = getString(
            (0x50c0d049 and 0x2FD2D036.inv()) or (0x2FD2D036 and 0x50c0d049.inv())
        )
        // Array slots that were never set stay null and are dropped by filterNotNull before the
        // titles reach the tabs.
        val list = listOf(*ss)
        // Bits 2 and 3 of the masked value select which attachViewPager2 call runs.
        val i3 = MaskSource.nextInt()
        // The compiled default-argument form: the mask keeps autoRefresh and smoothScroll at their defaults.
        if (((i3 xor 0x379459C3) and 0xC) == 0xC) xgq.attachViewPager2(pager, list.filterNotNull()) else xgq.attachViewPager2(pager, list.filterNotNull(), false, false)
    }

    /**
     * The extra is removed whenever it is present, so a recreated activity does not apply it
     * again; only REGISTERED moves the pager to page 1.
     */
    private fun selectRegisteredTab() {
        val intent = getIntent()
        val extraKey = getActivityBinding()
        val registered = intent.getSerializableExtra(
            extraKey
        )
        if (registered != null) {
            if (registered == CreditCardActivityListType.REGISTERED) {
                binding.pager.setCurrentItem(1, false)
            }
            getIntent().removeExtra(
                extraKey
            )
        }
    }

    /**
     * The getter runs again on every access rather than caching a value.
     */
    private val breadcrumbKey: String
        get() {
            val xA = RandomSource4.nextInt()
            return LayoutBindings2.decodeText(
                "",
                ((0x618EAA8A xor 0x137EC350 xor 0x8D0FD01A.toInt()) xor xA).toShort()
            )
        }

    private fun listenTabSelection() {
        binding.tabs.addOnTabSelectedListener(CreditCardTabListener(this))
    }

    /**
     * The intent is built before cleanup runs, and any Exception from cleanExpired is swallowed so
     * it cannot stop startActivity.
     */
    private fun startInfoActivity(info: ActivityInfo?) {
        val intent = ActivityInfoActivity.newIntent(this, info)
        try {
            IdentifierProvider.cleanExpired()
        } catch (e: Exception) {
        }

        startActivity(intent)
    }

    /**
     * Linear scan that returns the first item whose pid equals the argument, or null for an empty
     * list or no match.
     */
    private fun findInfoByPid(
        pid: String,
        list: List<ActivityInfo>,
    ): ActivityInfo? {
        var result: ActivityInfo? = null
        for (item in list) {
            if (item.pid == pid) {
                result = item
                break
            }
        }
        return result
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Locking on the TouchMonitor class serializes the flag checks and the forward with any
        // other code holding that lock.
        synchronized(TouchMonitor::class.java) {
            // Forward the event to TouchMonitor unless either flag read by reflection is set.
            val classMask = 0x2B2920EF xor 0x0452B874 xor 0xD08431FC.toInt()
            val classSalt = 0x3F39FF5D xor 0xC0C649BF.toInt()
            val className = StringCodec.decode(
                "",
                (KeySource.nextInt() xor classMask).toShort(),
                (KeySource.nextInt() xor classSalt).toShort()
            )
            val fieldKey =
                (KeySource.nextInt() xor (0x361BB2A6 xor 0x43EA4CF9 xor 0x8A0E2C39.toInt())).toShort()
            val fieldStep =
                (KeySource.nextInt() xor (0x155B4DBE xor 0x1B8FA3D2 xor 0xF12B2573.toInt())).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            // Each character is shifted back by (n * fieldStep) xor fieldKey to build the field
            // name.
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val codec = GlyphCodec.forChar(c)
                codes[n] = codec.fromCode(codec.toCode(c) - ((n * fieldStep) xor fieldKey.toInt()))
                n++
            }
            val fieldName = String(codes, 0, n)
            var flag: Any? = null
            try {
                val cls = Class.forName(className)
                // The condition is constant false, so getDeclaredField is always used and may
                // return a private field, which is why isAccessible is set.
                val field = if (false) {
                    cls.getField(fieldName)
                } else {
                    cls.getDeclaredField(fieldName)
                }
                field.isAccessible = true
                // A null receiver reads the field as a static member; any failure above leaves
                // flag null.
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(flag as AtomicBoolean).get()) {
                val guardClassName = TextDecoder.decode(
                    "",
                    (NonceSource.nextInt() xor (0x25B8C86B xor 0x25B8C9DB)).toShort(),
                    (NonceSource.nextInt() xor (0x37E78320 xor 0x26EC594D xor 0x110BB9FC)).toShort()
                )
                val guardFieldName = NameDecoder.decode(
                    "",
                    (RandomSource4.nextInt() xor (0x684C38E8 xor 0x97B3D8D1.toInt())).toShort(),
                    (RandomSource4.nextInt() xor (0x241FABDE xor 0x229FDB73 xor 0xF97FAADF.toInt())).toShort()
                )
                var guard: Any? = null
                try {
                    val cls = Class.forName(guardClassName)
                    val field = if (false) {
                        cls.getField(guardFieldName)
                    } else {
                        cls.getDeclaredField(guardFieldName)
                    }
                    field.isAccessible = true
                    guard = field.get(null)
                } catch (e: Throwable) {
                }
                // Reached only when the first flag is false, so forwarding needs both flags to
                // read false.
                if (!(guard as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(event)
                }
            }
        }
        // Normal dispatch always happens, whatever the flags say.
        return super.dispatchTouchEvent(event)
    }

    /**
     * Supplies the extra key used by selectRegisteredTab for both the read and the removal.
     */
    private fun getActivityBinding(): String {
        return breadcrumbKey
    }
}
