/*
 * Runs a two-page statement credit screen, with a ViewPager2 holding an available tab and an
 * applied tab. All view model LiveData streams are observed once from setupViews, and each
 * emission goes either to the header and toolbar views or to one of the two tab fragments taken
 * from the adapter. The companion's pendingTab is set by navigateBack or reset and is read and
 * cleared on every resume, which picks whether to restore the default header or to load coupons
 * and switch to the second page. Touch events may also be passed to a monitor before normal
 * dispatch.
 */
package app.ui

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.eventtracking.GASource
import java.util.concurrent.atomic.AtomicBoolean
import app.ui.RandomSource3 as ResourceSeed

class StatementCreditActivity : AppBaseActivity() {

    companion object {
        private val tabAvailableRes = R.string.statement_credit_list_tab_available
        private val tabAppliedRes = R.string.statement_credit_list_tab_applied
        private const val noTabRes = -1
        private const val firstTabIndex = 1
        const val defaultTabIndex = 0

        private const val encodedKeyA = ""
        private const val encodedKeyB = ""
        private const val encodedKeyC = ""

        /**
         * Lives in the companion, so it is shared by every instance of this screen. It acts as a
         * one-shot request: onResume acts on it and then clears it, and noTabRes means nothing is
         * pending.
         */
        private var pendingTab: Int = noTabRes

        /** Has the screen reload its first tab when the member comes back to it. */
        fun navigateBack() {
            pendingTab = defaultTabIndex
        }

        /** After a redemption: the screen reloads the coupons and shows the applied credits' tab. */
        fun reset() {
            pendingTab = firstTabIndex
        }
    }
    /**
     * Stays null until setupAdapter runs, so both fragment getters below return null before then
     * and callers use safe calls.
     */
    private var tabsAdapter: PageAdapter? = null
    private val presenter: StatementCreditPresenter? get() = tabsAdapter?.getInterestChargedFragment()
    private val couponPresenter: StatementFragment? get() = tabsAdapter?.getStatementFragment()

    /**
     * Lazy, so the provider is only built on first use, after the activity exists.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(StatementCreditViewModel::class.java) }

    private lateinit var binding: ActivityStatementBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityStatementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // setupViews registers the observers and shows the default header, then showInitialLoading
        // sets the loading shimmer; these touch separate views, and LiveData delivers nothing
        // until the activity starts.
        setToolbar(binding.toolbar, 0x7f120514, ToolbarStyle.V2)
        setupViews()
        showInitialLoading()
    }

    override fun onResume() {
        // The new-coupon tag is hidden while the badge holder is enabled; the message observer
        // disables the holder when it shows the tag, so later resumes leave the tag alone.
        if (CouponBadgeHolder.instance.isEnabled()) {
            binding.logoImage.visibility = View.GONE
        }
        // Example: after reset() pendingTab is 1, so coupons load and the pager moves to page 1;
        // reload then runs as on every resume, and pendingTab is cleared so the next resume only
        // reloads.
        when(pendingTab){
            defaultTabIndex -> {
                showDefaultState()
                viewModel.onCreate()
            }
            firstTabIndex -> {
                viewModel.loadCoupons()
                binding?.pager?.currentItem = 1
            }
        }
        viewModel.reload()
        pendingTab = -1
        super.onResume()
    }

    private fun setupViews() {
        binding.avatarImage.setOnClickListener {
            TrackingManager.instance.trackInfoClick()
            Analytics.tracker.logInfoClick(this)
            // The string resource id is computed at runtime from ResourceSeed.value() XOR a
            // constant, then formatted and shown in a dialog.
            val message = getString(ResourceSeed.value() xor 0x48865cc5)
            ExchangeDetailDialog.newInstance(TextFormatter.format(message)).show(supportFragmentManager, "")
        }
        observer()
        setupNavigation()
        observeMessage()
        setupAdapter()
        observeNavigation()
        observeResult()
        observeError()
        // Once the UI state reports all coupons, the coupon fragment is asked to refresh itself.
        viewModel.getUiState().observe(this) {
            if (it?.hasAllCoupons() == true) {
                couponPresenter?.refresh()
            }
        }
    }

    private fun observer() {
        viewModel.progress.observe(this) {
            // Only a LOADING status shows the bar here; the couponList and error observers dismiss
            // it.
            if (it.consume() == Status.LOADING) showProgressBar(false)
        }
    }

    private fun setupNavigation() {
        // The content shimmer shows until the first navigation emission, and every emission hides
        // it again.
        showDefaultState()
        viewModel.navigation.observe(this) {
            hideDefaultState()
            when (it) {
                is TreePoints -> {
                    // Member type 3 with a matching treepoints value shows the error state instead
                    // of the balance title; all other cases set the title.
                    if (BankBonusPointStore.instance.memberTypeSafely == 3 && it.treepoints == "") displayErrorState()
                    else {
                        setTitleText(it.treepoints)
                    }
                }
                is StatusCodeState -> displayErrorState()
            }
        }
    }

    private fun observeMessage() {
        viewModel.message.observe(this){
            // Any message, of either kind, ends the loading shimmer started in showInitialLoading.
            binding.loadingShimmer.visibility = View.GONE
            when (it) {
                is CouponBadgeState -> {
                    binding.dateText.visibility = View.VISIBLE
                    binding.dateText.text = it.validCount
                    var isNewTag = binding.logoImage
                    if (it.hasNewCoupon) {
                        CouponBadgeHolder.instance.disable()
                        isNewTag.visibility = View.VISIBLE
                    } else {
                        isNewTag.visibility = View.GONE
                    }
                    // Passing true sets the right-hand drawable on the footer text; false clears
                    // it.
                    setHideChenvron(true)
                    setProgress(false)
                    // The toolbar click listener exists only in the badge state; an
                    // EmptyStateObject emission removes it, and each new badge emission replaces
                    // the previous one.
                    binding.toolbarLayout.setOnClickListener {
                        TrackingManager.instance.clearSearchHistory()
                        Analytics.tracker.sendEvent(GASource.StatementCreditActivity)
                        val intent = IntentFactory10.buildIntent(this)
                        // An exception from cleanExpired is caught so the activity launch still
                        // happens.
                        try {
                            CouponCache.cleanExpired()
                        } catch (e: Exception) {
                        }
                        startActivity(intent)
                    }
                }
                is EmptyStateObject -> {
                    binding.dateText.visibility = View.GONE
                    setProgress(true)
                    setHideChenvron(false)
                    binding.toolbarLayout.setOnClickListener(null)
                }
            }
        }
    }

    private fun setupAdapter() {
        tabsAdapter = PageAdapter(supportFragmentManager, lifecycle)
        binding.pager.adapter = tabsAdapter
        // ViewPager2 also reports programmatic page changes, such as setting currentItem to 1, so
        // those changes trigger the refresh and the tracking too.
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                selectedTab(position)
                trackTabSelected(position)
            }
        })
        // A matching intent extra opens the second page. The extra is then removed so later reads
        // of this intent no longer see it.
        when (intent?.getStringExtra("")) {
            "" -> binding.pager.currentItem = 1
        }
        intent?.removeExtra("")
        // The title order must match the pager positions 0 and 1; trackTabSelected logs the same
        // two resources.
        binding.navigationView.attachViewPager2(binding.pager, listOf(getString(0x7f120510), getString(0x7f12050f)))
    }

    private fun observeNavigation() {
        // The result stream carries navigation and tracking events rather than list data.
        viewModel.result.observe(this) {
            when (it) {
                is NavigationEvent -> Analytics.tracker.openLink(this, points = it.points)
                is TrackingEvent -> {
                    (TrackingManager.instance as ScreenTracker).trackScreenView(points = it.points)
                    Analytics.tracker.sendEventQuery(points = it.points)
                }
            }
        }
    }

    private fun observeResult() {
        // Coupon list states go to the StatementFragment, and each one first dismisses the
        // progress bar.
        viewModel.couponList.observe(this) {
            dismissProgressBar()
            when (it) {
                is EmptyState5 -> couponPresenter?.showDefaultMessage()
                is StatementDetailList -> couponPresenter?.showDetails(it.items)
                is StatusCodeState4 -> couponPresenter?.showStatusError(it.statusCode)
                is DefaultInstance -> couponPresenter?.showEmptyState()
            }
        }
    }

    private fun observeError() {
        // Despite the name, this stream also carries a successful StatementCreditList; all of its
        // states go to the interest-charged fragment.
        viewModel.error.observe(this) {
            dismissProgressBar()
            when (it) {
                is EmptyItem3 -> presenter?.clearStatementCreditFlag()
                is StatementCreditList -> presenter?.showDetails(it.items)
                is ApiError -> presenter?.showErrorMessage(it.errorCode, it.errorMessage)
            }
        }
    }

    private fun showInitialLoading() {
        binding.loadingShimmer.visibility = View.VISIBLE
        binding.dateText.visibility = View.GONE
        binding.footerText.visibility = View.GONE
        setProgress(false)
    }

    private fun setProgress(isVisible: Boolean) {
        // Only the banner layout is toggled: it shows for an EmptyStateObject and hides in the
        // badge and initial loading states.
        binding.bannerLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
    private fun setHideChenvron(isHide: Boolean) {
        // The footer is always made visible here, whichever state calls it.
        binding.footerText.visibility = View.VISIBLE
        binding.footerText.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isHide) 0x7f08019b else 0, 0)
    }

    private fun showDefaultState(){
        binding?.contentShimmer?.visibility = View.VISIBLE
        // The visibility value is derived at runtime from ViewStateSeed.value() XOR a constant
        // rather than a View constant.
        binding?.balanceText?.visibility = ViewStateSeed.value() xor 0x4A99093D
        binding?.tabLayout?.visibility = View.GONE
    }

    private fun hideDefaultState(){
        binding?.contentShimmer?.visibility = View.GONE
    }

    private fun setTitleText(text: String){
        binding?.balanceText?.visibility = View.VISIBLE
        binding?.balanceText?.text = text
    }

    private fun displayErrorState(){
        binding?.tabLayout?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the balance text's space in the layout while the tab
        // layout is shown.
        binding?.balanceText?.visibility = View.INVISIBLE
    }
    private fun selectedTab(position: Int){
        when(position){
            // Page 0 gets a plain refresh and page 1 an on-demand refresh; any other position does
            // nothing.
            defaultTabIndex -> viewModel.refresh()
            firstTabIndex -> viewModel.refreshOnDemand()
        }
    }

    private fun trackTabSelected(position: Int) {
        when (position) {
            defaultTabIndex -> {
                TrackingManager.instance.trackFirstTab()
                Analytics.tracker.logTabSelected(this, getString(0x7f120510))
            }
            firstTabIndex -> {
                TrackingManager.instance.trackSecondTab()
                Analytics.tracker.logTabSelected(this, getString(0x7f12050f))
            }
        }
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        // The touch is handed to the monitor only while both reflectively read flags are unset
        synchronized(TouchMonitor::class.java) {
            var primaryFlag: Any? = null
            try {
                val field = Class.forName("").getDeclaredField("")
                field.isAccessible = true
                primaryFlag = field.get(null)
            } catch (e: Throwable) {
            }
            if (!(primaryFlag as AtomicBoolean).get()) {
                var secondaryFlag: Any? = null
                try {
                    val field = Class.forName("").getDeclaredField("")
                    field.isAccessible = true
                    secondaryFlag = field.get(null)
                } catch (e: Throwable) {
                }
                if (!(secondaryFlag as AtomicBoolean).get()) {
                    TouchMonitor.handle(event)
                }
            }
        }
        // Normal dispatch runs whatever the flags hold, so the monitor never changes how the touch
        // is delivered.
        return super.dispatchTouchEvent(event)
    }
}
