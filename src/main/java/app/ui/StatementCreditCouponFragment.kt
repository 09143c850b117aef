/*
 * Shows statement-credit coupons in a recycler view as either the available or the used list,
 * picked by a serializable fragment argument that defaults to available. When the view is created
 * it wires the views and asks the view model to load the matching list. The state observer then
 * fills the adapter, shows an error, or shows an empty header. Screen tracking runs once per
 * resume: at once if a state is already cached, or otherwise on the first state the observer
 * receives, through the view model's pending-tracking flag.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.garvario.mymobione.R
import com.garvario.mymobione.home.creditcard.statementcredit.coupon.StatementCreditCouponListType

class StatementCreditCouponFragment : BaseFragment2() {
    internal var toast: Toast? = null
    /**
     * Fetched on first use and scoped to this fragment, so the loaded state and selections survive
     * configuration changes.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(CouponViewModel2::class.java) }
    private lateinit var binding: RecyclerLayoutBinding
    private var adapter: CouponListAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RecyclerLayoutBindings.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        // The available list loads without arguments, while the used list is loaded with the
        // view's context.
        if (couponType == StatementCreditCouponListType.AVAILABLE) {
            viewModel.loadAvailableCoupons()
        } else {
            viewModel.loadCoupons(view.context)
        }
    }

    override fun onResume() {
        super.onResume()
        when (couponType) {
            StatementCreditCouponListType.AVAILABLE -> {
                AppServices.getInstance().openKioskMode()
            }
            else -> {
                AppServices.getInstance().openJourneyPlanner()
            }
        }
        // A value is present when the fragment resumes after the list has already loaded, so
        // tracking can run immediately.
        val viewState = viewModel.getCouponState().value
        if (viewState != null) {
            handleState(viewState)
        } else {
            // No state yet: track once the first state arrives
            viewModel.setPendingTracking(true)
        }
    }

    override fun onPause() {
        super.onPause()
        toast?.cancel()
    }

    /**
     * Registered as a property initializer, so registration happens before the fragment starts, as
     * the Activity Result API requires. Only RESULT_OK closes the host activity; any other result
     * leaves it open.
     */
    internal val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult ->
        if (activityResult.resultCode == Activity.RESULT_OK) {
            activity?.finish()
        }
    }

    /**
     * Read once; a missing argument or one that is not this enum type falls back to AVAILABLE.
     */
    private val couponType by lazy {
        (arguments?.get(KEY_COUPON_TYPE) as? StatementCreditCouponListType)
            ?: StatementCreditCouponListType.AVAILABLE
    }

    /*
       * Sets up the header, the coupon list and the observers of the coupon state and the selections.
       * */
    private fun setupViews() {
        // The info and sort controls are set up only for the available list.
        if (couponType == StatementCreditCouponListType.AVAILABLE) {
            binding.contentLayout.isVisible = true
            binding.titleText.setOnClickListener { showInfoDialog(it) }
            updateSortIcon()
            binding.detailText.setOnClickListener { onSortClicked(it) }
        }

        val recyclerView = binding.recyclerView
        recyclerView.setHasFixedSize(true)
        adapter = CouponListAdapter(CouponItemCallback(recyclerView, this))
        recyclerView.adapter = adapter
        viewModel.getCouponState().observe(viewLifecycleOwner) { state ->
            when (state) {
                is StatementCouponList -> {
                    binding.recyclerView.isVisible = true
                    // One holder per coupon, plus a single footer last for the available list, so
                    // three available coupons give four items and three used coupons give three.
                    adapter?.setItems(
                        buildList {
                            addAll(state.coupons.map { coupon -> StatementCouponHolder(coupon) })
                            if (couponType == StatementCreditCouponListType.AVAILABLE) {
                                add(CouponFooterHolder)
                            }
                        },
                    )
                    // Each new list is shown from its first item rather than the old scroll
                    // offset.
                    binding.recyclerView.scrollToPosition(0)
                }
                is StatusCodeData -> {
                    binding.recyclerView.isVisible = false
                    binding.headerBinding.showError(state.statusCode)
                }
                // Empty state: the list is hidden and the header shows the message for this list
                // type.
                NullPresenter -> {
                    binding.recyclerView.isVisible = false
                    if (couponType == StatementCreditCouponListType.AVAILABLE) {
                        binding.headerBinding.showAvailable()
                    } else {
                        binding.headerBinding.showUsed()
                    }
                }
            }
            // Runs after the views are updated, and the flag is cleared, so only the first state
            // after a resume is tracked.
            if (viewModel.isPendingTracking()) {
                handleState(state)
                viewModel.setPendingTracking(false)
            }
        }

        // Any selection enables the tab in HomeActivity2; nothing happens if the host is another
        // activity.
        viewModel.getSelectedIds().observe(viewLifecycleOwner) { selections ->
            adapter?.setSelectedIds(selections)
            (activity as? HomeActivity2)?.setTabEnabled(selections.isNotEmpty())
        }
    }

    private fun showInfoDialog(view: View) {
        val dialog = InfoDialogFragment.newInstance(
            TextFormatter.format(getString(R.string.statement_credit_coupon_info_title)),
            getString(R.string.statement_credit_coupon_info_content)
        )
        dialog.show(childFragmentManager, "")
        AnalyticsTracker.getInstance().logEvent("")
        AppServices.getInstance().logInfoClick()
    }

    private fun onSortClicked(view: View) {
        // Toggled first, so the icon and both log calls read the new sort type.
        viewModel.toggleSortType()
        updateSortIcon()
        AnalyticsTracker.getInstance().logSortOrder(viewModel.getSortType() == CouponSortOptions.SortType.END_DATE_ASC)
        AppServices.getInstance().logSortClick(viewModel.getSortType() == CouponSortOptions.SortType.END_DATE_ASC)
    }

    private fun updateSortIcon() {
        // END_DATE_ASC picks ic_arrow_2; every other sort type picks ic_arrow.
        val drawableEnd = if (viewModel.getSortType() == CouponSortOptions.SortType.END_DATE_ASC) {
            R.drawable.ic_arrow_2
        } else {
            R.drawable.ic_arrow
        }
        // The icon goes in the end slot; zero clears the other three slots.
        binding.detailText.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableEnd, 0)
    }

    // Tracks the screen with the number of coupons shown; error states are not tracked
    private fun handleState(state: CouponListState) {
        // The label is the coupon count as text, so five coupons give "5"; the empty state uses a
        // fixed label, and error states return before any tracking.
        val value = when (state) {
            NullPresenter -> ""
            is StatusCodeData -> return
            is StatementCouponList -> state.coupons.size.toString()
        }
        val screenName = when (couponType) {
            StatementCreditCouponListType.AVAILABLE -> ""
            else -> ""
        }
        AnalyticsTracker.getInstance().trackScreen(this, screenName, label = value)
    }

    companion object {
        private const val KEY_COUPON_TYPE = ""
        private const val TAG = ""

        /**
         * The type is stored under KEY_COUPON_TYPE, where couponType reads it back; fragment
         * arguments are restored when the fragment is recreated.
         */
        fun newInstance(couponType: StatementCreditCouponListType): StatementCreditCouponFragment {
            val fragment = StatementCreditCouponFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(KEY_COUPON_TYPE, couponType)
            }
            return fragment
        }
    }
}
