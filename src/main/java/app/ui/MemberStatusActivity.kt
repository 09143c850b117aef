/*
 * Shows a member status screen whose texts, image and links depend on whether the current user's
 * memberBankType equals 2, and sends every exit back to the home screen. onCreate inflates the
 * binding and then calls setupViews, which sets the toolbar, fills the content through
 * updateMemberView and wires the click listeners, so binding must be assigned before any of these
 * run. The back button, a title click and a result code of 10 or 11 from the login screen all end
 * in navigateHomeAndFinish. Touch events pass through dispatchTouchEvent, which may forward them
 * to TouchMonitor before normal dispatch.
 */
package app.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.garvario.ToolbarStyle
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry
import java.lang.reflect.Field
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 會員狀態頁
 */
internal class MemberStatusActivity : AppBaseActivity() {

    private lateinit var binding: DetailScreenBinding2

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires; any result code other than 10 or 11 leaves this screen open.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                10, 11 -> navigateHomeAndFinish()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BindingInflater.inflateLite(layoutInflater)
        setContentView(binding.root)
        setupViews()

        // Replaces the default back behavior: instead of returning to the previous screen, back
        // clears the task and opens home.
        onBackPressedDispatcher.addCallback(this) {
            navigateHomeAndFinish()
        }

        // Runs once the activity first reaches resumed and sends the stored value and the VIP flag
        // with the login event.
        lifecycleScope.launchWhenResumed {
            val isVip = MainApplication.getInstance().user.memberBankType == 2
            val userRiskLevel = AppPrefs.store.getStoredValue()
            AnalyticsTracker.instance().trackLogin(userRiskLevel, isVip)
        }
    }

    override fun onResume() {
        super.onResume()
        val user = MainApplication.getInstance().user
        val isVip = user.memberBankType == 2
        // Repeated on every resume so the feature flag follows the user's current membership type.
        BroadcastListener.instance().setFeatureEnabled(user.inviteCode, isVip)
        AnalyticsTracker.instance().EventLogger(this)
    }

    /** 初始化畫面內容與按鈕事件 */
    private fun setupViews() {
        // 標題字串資源 id 由遮罩值還原
        val titleRes = IntMask.value() xor 0xB42EEBD7.toInt()
        // 設置 toolbar
        setToolbar(binding.toolbar, titleRes, ToolbarStyle.V2)
        // Cleared after setToolbar so the toolbar shows no navigation button.
        binding.toolbar.navigationIcon = null

        updateMemberView()

        binding.titleView.setOnClickListener {
            BroadcastListener.instance().openLockScreen()
            AnalyticsTracker.instance().track(ClickEvent2(binding.titleView.text.toString()))
            navigateHomeAndFinish()
        }

        binding.statusView.setOnClickListener {
            // Returns early when the debouncer reports a recent click, so a rapid second tap does
            // not start a second login screen.
            if (ClickDebouncer.isDebounced()) return@setOnClickListener

            BroadcastListener.instance().openFxRates()
            AnalyticsTracker.instance().track(ClickEvent2(binding.statusView.text.toString()))

            val intent = MultiLoginActivity.createIntent(this, MultiLoginEntry.CUBE_SSO, false)
            // Started through loginLauncher so that its result code decides whether this screen
            // goes home.
            loginLauncher.launch(intent)
        }

        // Posted so the scroll view has been laid out before canScrollVertically is checked;
        // before layout it has no measured content to scroll.
        binding.scrollView.post {
            bindScrollState(binding.scrollView)
        }
    }

    /**
     * 依會員類型更新畫面內容
     */
    private fun updateMemberView() {
        val user = MainApplication.getInstance().user

        // 副標字串資源 id 由遮罩值還原
        val secondaryTextRes = IntMask.value() xor 0xB42EEBE4.toInt()
        // Type 2 is treated as VIP, the same check used in onCreate and onResume.
        if (user.memberBankType == 2) {
            // 已是 VIP
            binding.animationView.setImageDrawable(
                ContextCompat.getDrawable(this, com.garvario.mymobione.R.drawable.seq8)
            )
            binding.actionView.setText(0x7f120236)
            binding.descriptionView.setText(0x7f120159)
            binding.priceView.apply {
                val str = getString(0x7f12015a)
                val phone = DeepLinkLauncher.getCustomerServicePhone()
                // Builds the text as label, a space and the phone number, then puts a teal link
                // span on the phone part, whose tap is handled by ActivityFinisher2.
                SpanBuilder.of("$str $phone")
                    .setText(phone)
                    .addSpan(
                        LinkSpan(
                            false,
                            ContextCompat.getColor(this@MemberStatusActivity, com.garvario.mymobione.R.color.teal),
                            ActivityFinisher2(this@MemberStatusActivity)
                        )
                    )
                    .applyTo(this)
                // LinkMovementMethod lets the span receive clicks, and the transparent highlight
                // hides the tap highlight.
                movementMethod = LinkMovementMethod.getInstance()
                highlightColor = Color.TRANSPARENT
            }
            // The non-VIP branch hides dateView, so this branch shows it explicitly.
            binding.dateView.apply {
                visibility = View.VISIBLE
                setText(secondaryTextRes)
            }
        } else {
            // 非 VIP
            binding.actionView.setText(0x7f12015d)
            binding.descriptionView.setText(0x7f12015b)
            binding.priceView.setText(secondaryTextRes)
            binding.dateView.visibility = View.GONE
        }
    }

    /** 返回首頁並結束目前頁面 */
    private fun navigateHomeAndFinish() {
        val intent = MainActivity2.companion.createIntent(this)
        // NEW_TASK together with CLEAR_TASK removes every activity in the task, so home becomes
        // the only screen and back cannot return here.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Any exception from the hook is swallowed so navigation still proceeds.
        try {
            LaunchHook.beforeLaunch()
        } catch (e: Exception) {
        }

        startActivity(intent)
        finish()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Locks on the TouchMonitor class so the flag reads and the forwarding are serialized with
        // other code synchronizing on it; each flag is a static AtomicBoolean read through
        // reflection, and the event reaches TouchMonitor.onMotionEvent only when both read false.
        synchronized(TouchMonitor::class.java) {
            var touchActive: Any? = null
            try {
                val monitorClass = Class.forName("")
                val field: Field = if (0 != 0) {
                    monitorClass.getField("")
                } else {
                    monitorClass.getDeclaredField("")
                }
                field.isAccessible = true
                touchActive = field.get(null)
            } catch (e: Throwable) {
            }

            if (!(touchActive as AtomicBoolean).get()) {
                var isReflectionActive: Any? = null
                try {
                    val flagClass = Class.forName("")
                    val field: Field = if (0 != 0) {
                        flagClass.getField("")
                    } else {
                        flagClass.getDeclaredField("")
                    }
                    field.isAccessible = true
                    isReflectionActive = field.get(null)
                } catch (e: Throwable) {
                }

                if (!(isReflectionActive as AtomicBoolean).get()) {
                    TouchMonitor.onMotionEvent(ev)
                }
            }
        }
        // Normal dispatch runs after the monitor checks, whatever they decided.
        return super.dispatchTouchEvent(ev)
    }

    private companion object {
        /** 根據 scrollView 是否可下滾，更新 contentView 的狀態 */
        private fun MemberStatusActivity.bindScrollState(scrollView: NestedScrollView) {
            // Sets the initial state at once, since the listener fires only on later scroll
            // changes; canScrollVertically(1) is true while more content lies below.
            binding.contentView.setScrolled(scrollView.canScrollVertically(1))
            scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
                binding.contentView.setScrolled(scrollView.canScrollVertically(1))
            })
        }
    }
}
