/*
 * Hosts the rewards screens in one content frame, where replaceFragment adds each new fragment
 * under a tag and pushes it onto the back stack, so back navigation pops one screen at a time
 * until one remains and then finishes. onCreate picks the first screen from a remote-config flag
 * and the user's policy acceptance, but skips this when fragments were restored. Callbacks from
 * child fragments clear or extend the stack and may launch a login screen; its OK result, matched
 * by REQUEST_CODE, starts a prize screen. Tags, the intent extra key and analytics names are built
 * at runtime from keyed decoders, and dispatchTouchEvent may record each touch depending on two
 * reflected flags.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.Injection
import com.garvario.mymobione.utils.MyRewardsDataRepository
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource3 as EtaKey
import app.ui.SeedGenerator as ThetaKey

/**
 * e 發票任務 Activity
 */
class RewardsHostActivity : AppBaseActivity(), Refreshable2, Listener, Callback {

    /**
     * Each value is computed once, when the companion is first initialized, either by a decoder
     * call or by a loop that shifts code points by a 16-bit key.
     */
    companion object {
        /**
         * Each code point is decoded, the key is added twice along with its index, and the result
         * is re-encoded. For example, with key k, value v at index 3 becomes v + 2k + 3. The codes
         * array is sized to the input length, so length never runs past it.
         */
        private val TAG: String = run {
            val alpha = AlphaKey.get()
            // toShort keeps only the low 16 bits of the xor of BetaKey, the constant and AlphaKey.
            val key = (BetaKey.get() xor (0x4a9914ab xor alpha)).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = Glyph.of(code)
                codes[length] = glyph.encode(glyph.decode(code) + key + key + length)
                length++
            }
            String(codes, 0, length)
        }
        private val EXTRA_KEY: String = StringDecoder.decode("", (GammaKey.get() xor -0x609c).toShort())
        private val VALUE: String = TextDecoder.decode(
            "",
            (-0x7e30 xor DeltaKey.get()).toShort(),
            (DeltaKey.get() xor -0x6268).toShort()
        )
        /**
         * Same loop as TAG, except the key is added only once: value v at index i becomes v + k +
         * i.
         */
        private val NAME: String = run {
            val key = (EpsilonKey.get() xor -0x616d).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = Glyph.of(code)
                codes[length] = glyph.encode(glyph.decode(code) + key + length)
                length++
            }
            String(codes, 0, length)
        }
        private val PATH: String = LabelDecoder.decode("", (ZetaKey.get() xor 0x2d73).toShort())
        private val PREFIX: String = TagDecoder.decode(
            "",
            (EpsilonKey.get() xor -0x2bb1).toShort(),
            (EpsilonKey.get() xor -0x986).toShort()
        )
        /**
         * Two keys are added here, both derived from BetaKey, and the index is added as well: v at
         * index i becomes first + i + v + second.
         */
        private val SUFFIX: String = run {
            val delta = DeltaKey.get() xor 0xfa1be3d8.toInt()
            val beta = BetaKey.get()
            val first = (BetaKey.get() xor delta).toShort()
            val second = (BetaKey.get() xor (beta xor 0x783e7a2c)).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = Glyph.of(code)
                codes[length] = glyph.encode(first + length + glyph.decode(code) + second)
                length++
            }
            String(codes, 0, length)
        }
        /**
         * Ties the launch in startLoginActivity to the result check in onActivityResult.
         */
        private const val REQUEST_CODE = 1456
    }

    /**
     * Read from the launching intent only when the invoices flag is on, then compared in
     * onFlagChanged. It stays null when the flag is off or the extra is absent.
     */
    private var extraValue : String? = null
    lateinit var binding: ToolbarBinding6

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBinders12.inflateToolbar(layoutInflater)
        setContentView(binding.root)
        setToolbar(binding.toolbar, R.string.title_rewards, ToolbarStyle.V2)

        // After recreation the FragmentManager restores the fragments itself, and adding again
        // would stack duplicates in content_frame. Because this returns early, resetLocalData
        // below runs only when no fragments were restored.
        if (savedInstanceState != null && this.hasFragments()) {
            // 已有還原的 fragment，不再新增
            return
        }

        if (MyRewardsDataRepository.remoteConfig.invoices) {
            val intent = intent
            val mask = (0x58f1 xor BetaKey.get()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = Glyph.of(code)
                // The mask is added three times along with the index, the same shape as the
                // class-name loop in dispatchTouchEvent.
                codes[length] = glyph.encode(mask + mask + mask + length + glyph.decode(code))
                length++
            }
            val key = String(codes, 0, length)
            extraValue = intent.getStringExtra(key)
            // Removing the extra means later reads of this activity's intent no longer find it, so
            // the value is used once.
            intent.removeExtra(key)
            openInvoiceFragment()
        } else {
            openHomeFragment()
        }

        // 重設本地資料
        val repository = Injection.provideInvoiceRepository()
        // Runs after the first screen's transaction has been committed.
        repository.resetLocalData()
    }

    override fun onResume() {
        super.onResume()
        // Records a screen on every resume, but only while a PolicyFragment is in content_frame.
        this.trackPolicyScreen()
    }

    override fun onBackPressed() {
        // Resets the toolbar before popping, so the title is restored no matter which screen was
        // showing.
        setToolbar(binding.toolbar, R.string.title_rewards, ToolbarStyle.V2)
        // Every screen is added to the back stack, so one entry means only the first screen is
        // left. Finishing then avoids leaving the content frame empty.
        if (supportFragmentManager.backStackEntryCount > 1) {
            try {
                RuntimeGuard.check()
            } catch (e: Exception) {
            }
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    /**
     * Runs for restored fragments too, which is how they get their listener even when onCreate
     * returns early. Fragment types not listed here get no listener.
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is InputFragment) {
            fragment.setListener(this)
        } else if (fragment is InvoiceListFragment) {
            fragment.setListener(this)
        } else if (fragment is InvoiceBarcodeFragment) {
            fragment.setListener(this)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both checks are needed: only a successful result from the login started in
        // startLoginActivity should open the prize screen.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            val intent = InvoicePrizeIntentFactory.createIntent(this)
            try {
                RuntimeGuard.check()
            } catch (e: Exception) {
            }
            startActivity(intent)
        }
    }

    private fun openInvoiceFragment() {
        if (MainApplication.getInstance().user.isInvoicePolicyAccepted()) {
            val fragment = InvoiceListFragment()
            val delta = DeltaKey.get() xor 0xfa1ba8e8.toInt()
            val offset = (delta xor ThetaKey.get()).toShort()
            val step = (0x5f9f xor ThetaKey.get()).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val glyph = Glyph.of(code)
                // Each decoded value has offset xor (index × step) subtracted from it. At index 0
                // that is offset itself; at index 2 it is offset xor 2·step.
                codes[length] = glyph.encode(glyph.decode(code) - (offset.toInt() xor length * step))
                length++
            }
            replaceFragment(String(codes, 0, length), fragment)
        } else {
            // 尚未同意發票條款
            val fragment = InputFragment()
            val theta = ThetaKey.get() xor 0x9b80570c.toInt()
            replaceFragment(
                NameDecoder.decode("", (AlphaKey.get() xor theta).toShort(), (AlphaKey.get() xor 0x261f).toShort()),
                fragment
            )
        }
    }

    private fun openHomeFragment() {
        // The message resource is passed as a raw id constant rather than an R reference.
        val fragment = MessageFragment.newInstance(0x7f120291)
        replaceFragment(KeyDecoder.decode("", (EtaKey.get() xor 0x108d).toShort()), fragment)
    }

    override fun onRefresh() {
        setToolbar(binding.toolbar, R.string.title_rewards, ToolbarStyle.V2)

        // The terms dialog is added on top of the current stack without clearing it, with a
        // listener that calls back into this activity.
        val fragment = PolicyHelper.buildMemberTermsDialog(InvoicePolicyListener(this))
        val gamma = GammaKey.get() xor 0x34c3786b
        val theta = ThetaKey.get() xor 0x647fbca3
        replaceFragment(
            TagDecoder.decode("", (EpsilonKey.get() xor gamma).toShort(), (EpsilonKey.get() xor theta).toShort()),
            fragment
        )

        // 記錄畫面
        val tracker = AnalyticsTracker.getInstance()
        val screenKey = GammaKey.get()
        tracker.trackScreen(
            this,
            EventDecoder.decode(
                "",
                (ZetaKey.get() xor 0x199c).toShort(),
                (ZetaKey.get() xor (screenKey xor 0xcb3c83a1.toInt())).toShort()
            )
        )
    }

    override fun onTextReceived(s: String) {
        // The pops are queued before the add, so the promo fragment built from s ends up on a
        // cleared stack.
        this.popAllFragments()
        val fragment = PromoFragmentFactory.createFragment(s)
        replaceFragment(
            NameDecoder.decode("", (GammaKey.get() xor -0x48d5).toShort(), (GammaKey.get() xor -0x1338).toShort()),
            fragment
        )
    }

    override fun onFlagChanged(z: Boolean) {
        // Only true changes anything; false leaves the title's visibility and click listener as
        // they were.
        if (!z) {
            return
        }
        binding.toolbarTitle.visibility = ViewVisibility.of(true)
        binding.toolbarTitle.setOnClickListener{ this.onActionClicked(it) }

        val alpha = AlphaKey.get()
        // The decoded value is never null, so a null extraValue never triggers the automatic
        // login.
        if (extraValue == ValueDecoder.decode("", (DeltaKey.get() xor (alpha xor 0xb566fc12.toInt())).toShort())) {
            startLoginActivity()
        }
    }

    private fun onActionClicked(view: View) {
        val tracker = AnalyticsTracker.getInstance()
        // Records the title text the user saw, then takes the same login path as the automatic
        // case.
        val title = binding.toolbarTitle.text.toString()
        tracker.trackClick(title)

        startLoginActivity()
    }

    private fun popAllFragments() {
        // 清除所有頁面
        binding.toolbarTitle.visibility = ViewVisibility.of(false)
        // Queues one popBackStack per fragment currently held. popBackStack is asynchronous, so
        // the pops run later, in order with any transaction committed after them.
        for (fragment in supportFragmentManager.fragments) {
            try {
                RuntimeGuard.check()
            } catch (e: Exception) {
            }
            supportFragmentManager.popBackStack()
        }
    }

    override fun notifyChanged() {
        this.popAllFragments()
        // Shows a fresh invoice list on an emptied stack.
        val nfg = InvoiceListFragment()
        val beta = BetaKey.get() xor 0x783e48bf
        val theta = ThetaKey.get() xor 0x9b803c5b.toInt()
        replaceFragment(
            SymbolDecoder.decode("", (EtaKey.get() xor beta).toShort(), (EtaKey.get() xor theta).toShort()),
            nfg
        )
    }

    /**
     * Despite the name, this adds rather than replaces, so earlier fragments stay in the container
     * beneath the new one. commitAllowingStateLoss lets this run even after state has been saved,
     * at the cost of the transaction not being restored if the activity is recreated.
     */
    private fun replaceFragment(tag: String, fragment: Fragment) {
        supportFragmentManager.run {
            try {
                RuntimeGuard.check()
            } catch (e: Exception) {
            }
            this.beginTransaction().let {
                it.add(R.id.content_frame, fragment, tag)
                it.addToBackStack(tag)
                it.commitAllowingStateLoss()
            }
        }
    }

    private fun hasFragments(): Boolean {
        val fragments = supportFragmentManager.fragments
        // isNullOrEmpty treats a null list the same as an empty one.
        return !fragments.isNullOrEmpty()
    }

    private fun startLoginActivity() {
        // Called before the login intent is built, on every login launch path.
        BroadcastListener.getInstance().openCouponCenter()
        val intent = LoginActivity.newIntent(this)
        try {
            RuntimeGuard.check()
        } catch (e: Exception) {
        }
        startActivityForResult(intent, REQUEST_CODE)
    }

    fun isCurrentFragment(fragment: Fragment): Boolean {
        // Returns false when content_frame holds no fragment, or holds a different one.
        val f = supportFragmentManager.findFragmentById(R.id.content_frame)
        return f == fragment
    }

    private fun trackPolicyScreen() {
        // 目前顯示條款頁時記錄畫面
        val fragment = supportFragmentManager.findFragmentById(R.id.content_frame)
        if (fragment is PolicyFragment) {
            val tracker = AnalyticsTracker.getInstance()
            val eta = EtaKey.get() xor 0x37940c88
            tracker.trackScreen(
                this,
                SymbolDecoder.decode("", (ThetaKey.get() xor 0x43a3).toShort(), (eta xor ThetaKey.get()).toShort())
            )
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // Locking on the TouchMonitor class serializes the flag reads and the recording across
        // threads. The event is passed on to super in every case, so normal touch handling does
        // not depend on what happens here.
        synchronized(TouchMonitor::class.java) {
            val classKey = (GammaKey.get() xor -0x66ff).toShort()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classLength = 0
            while (classReader.hasNext()) {
                val code = classReader.next()
                val glyph = Glyph.of(code)
                classCodes[classLength] = glyph.encode(classKey + classKey + classKey + classLength + glyph.decode(code))
                classLength++
            }
            val className = String(classCodes, 0, classLength)
            val fieldKey = (ZetaKey.get() xor 0x788e).toShort()
            val fieldCodes = IntArray("".length)
            val fieldReader = CodePointReader("")
            var fieldLength = 0
            while (fieldReader.hasNext()) {
                val code = fieldReader.next()
                val glyph = Glyph.of(code)
                // Here the key is subtracted rather than added: value v at index i becomes v − (3k
                // + i).
                fieldCodes[fieldLength] = glyph.encode(glyph.decode(code) - (fieldKey + fieldKey + fieldKey + fieldLength))
                fieldLength++
            }
            val fieldName = String(fieldCodes, 0, fieldLength)
            var flag: Any? = null
            try {
                val c = Class.forName(className)
                val field: Field = if (false) c.getField(fieldName) else c.getDeclaredField(fieldName)
                field.isAccessible = true
                // The field is static, so it is read with a null receiver.
                flag = field.get(null)
            } catch (e: Throwable) {
            }
            // The second flag is read only when the first one is false.
            if (!(flag as AtomicBoolean).get()) {
                val otherClassName = ValueDecoder.decode("", (ThetaKey.get() xor 0x6ce4).toShort())
                val otherFieldName = StringDecoder.decode("", (-0xfd4 xor DeltaKey.get()).toShort())
                var otherFlag: Any? = null
                try {
                    val c = Class.forName(otherClassName)
                    val field: Field = if (false) c.getField(otherFieldName) else c.getDeclaredField(otherFieldName)
                    field.isAccessible = true
                    otherFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(otherFlag as AtomicBoolean).get()) {
                    // An event is recorded only when both flags read false.
                    TouchMonitor.record(event)
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

}
