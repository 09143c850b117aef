/*
 * Shows one coupon list of the coupon screen, chosen by the list type in its arguments. The
 * activity's shared view model sends coupon snapshots and errors, and this fragment passes them to
 * its own view model only while the activity's current list type matches its own. It then draws
 * that view model's filters and ui state into the filter tabs, the recycler and a message line.
 * The message line is also the retry target: its tap and the end of view setup both go through one
 * CouponListClickListener. The adapter reports back through the CouponListener methods, which open
 * a coupon's detail or drop a voucher from the adapter.
 */
package com.garvario.mymobione.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.CouponAdapter2
import app.ui.CouponItem3
import app.ui.CouponListClickListener
import app.ui.CouponListFactory
import app.ui.CouponListViewModel
import app.ui.CouponListViewModelFactory
import app.ui.CouponListener
import app.ui.CouponSnapshot
import app.ui.CouponTabListener2
import app.ui.CouponUiStates
import app.ui.ErrorStatus
import app.ui.LabeledType
import app.ui.RecyclerTabBinding
import app.ui.ViewCommand
import com.garvario.mymobione.R
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.coupon.CouponListItem
import com.google.android.material.tabs.TabLayout

/**
 * One list of the coupon screen (exchanged or marketing coupons): its coupons, filtered by store
 * or kind with the tabs above it. A tap on a coupon opens its detail; a failed list shows its
 * error, and a tap on it asks again.
 */
class CouponListFragment : Fragment(), CouponListener {

    /**
     * type is the constant's own name, so a string extra or analytics page name matches it by
     * name; CouponActivity finds the tab from its extra this way.
     */
    enum class CouponListType {
        EXCHANGE,
        MARKETING_COUPON;

        val type: String get() = name
    }

    /**
     * Read on first use. With no arguments, or an argument that isn't a CouponListType, it falls
     * back to the activity's default, EXCHANGE.
     */
    val listType: CouponListType by lazy {
        (arguments?.getSerializable(ARGS_LIST_TYPE) as? CouponListType) ?: CouponActivity.DEFAULT_TAB_TYPE
    }

    /**
     * The fragment model is scoped to this fragment and built for its list type. The activity
     * model is the same CouponUiStates instance that CouponActivity and the other list share.
     */
    val fragmentViewModel: CouponListViewModel by viewModels { CouponListViewModelFactory(listType) }
    val activityViewModel: CouponUiStates by activityViewModels()

    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding: RecyclerTabBinding
        private set

    private val adapter = CouponAdapter2(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.coupon_list_page, container, false) as LinearLayout
        // Each !! throws if the page layout lacks the list or filter-tab id.
        viewBinding = RecyclerTabBinding(root, root.findViewById<RecyclerView>(R.id.coupon_list)!!, root.findViewById<TabLayout>(R.id.coupon_filter_tabs)!!)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        viewBinding.recyclerView.adapter = adapter
        viewBinding.tabLayout.addOnTabSelectedListener(CouponTabListener2(this))
        val retry = CouponListClickListener(this)
        view.findViewById<TextView>(R.id.coupon_list_message)!!.setOnClickListener { retry.accepts(it) }

        fragmentViewModel.filterList.observe(viewLifecycleOwner) { showFilters(it) }
        fragmentViewModel.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CouponSnapshot -> showCoupons(state.getCoupons())
                is ErrorStatus -> showMessage(state.errorStatusCode.validPopupMessage)
                else -> Unit
            }
        }
        // Snapshots are shared by both lists, so only the list the activity currently shows copies
        // them into its own model, along with their timestamp.
        activityViewModel.couponState().observe(viewLifecycleOwner) { state ->
            if (state is CouponSnapshot && activityViewModel.listType == listType) {
                fragmentViewModel.setCoupons(state.getTimestamp(), state.getCoupons())
            }
        }
        // The two lists listen to different error sources: exchanged coupons to the activity's
        // error status, marketing coupons to one-shot view commands, and only ErrorStatus commands
        // among those.
        if (listType == CouponListType.EXCHANGE) {
            activityViewModel.errorStatus.observe(viewLifecycleOwner) { showError(it.errorStatusCode) }
        } else {
            activityViewModel.viewCommandSingleLiveEvent.observe(viewLifecycleOwner) { command ->
                if (command is ViewCommand.ErrorStatus) showError(command.statusCode)
            }
        }
        // Runs the retry listener once as setup ends, the same path a tap on the message takes.
        retry.accepts(view)
    }

    /** Marks [customView]'s filter as the chosen one or not. */
    fun enableFilterTab(customView: View, enabled: Boolean) {
        customView.isSelected = enabled
    }

    private fun showFilters(filters: List<LabeledType>) {
        val tabs = viewBinding.tabLayout
        // Clearing first keeps a repeated emission from adding the filters twice.
        tabs.removeAllTabs()
        filters.forEach { filter ->
            val label = layoutInflater.inflate(R.layout.coupon_filter_tab, tabs, false)
            label.findViewById<TextView>(R.id.tv_title_2)!!.text = filter.displayName
            // Filters match by display name; for example, with filters "All" and "Store A" and
            // "Store A" chosen, only the second tab is added selected.
            val selected = filter.displayName == fragmentViewModel.selectedFilter.displayName
            tabs.addTab(tabs.newTab().setCustomView(label).setTag(filter.displayName), selected)
            // The custom label's selected state is set to match the tab.
            enableFilterTab(label, selected)
        }
    }

    private fun showError(statusCode: MMOStatusCode) {
        // Errors are passed on only while this list is the one the activity shows, as snapshots
        // are.
        if (activityViewModel.listType == listType) fragmentViewModel.showError(statusCode)
    }

    private fun showCoupons(coupons: List<CouponListItem>) {
        val message = requireView().findViewById<TextView>(R.id.coupon_list_message)!!
        // An empty list shows the empty-list message. The adapter still gets the empty items, so
        // old rows are cleared.
        if (coupons.isEmpty()) {
            showMessage(getString(R.string.coupon_list_empty))
        } else {
            message.visibility = View.GONE
        }
        adapter.setItems(coupons.map { CouponItem3(it) }, 0L)
    }

    private fun showMessage(text: String) {
        val message = requireView().findViewById<TextView>(R.id.coupon_list_message)!!
        message.text = text
        message.visibility = View.VISIBLE
    }

    /**
     * Opens the detail at normal brightness; outside a CouponActivity host the tap does nothing.
     */
    override fun onCouponApplied(coupon: CouponListItem) {
        (activity as? CouponActivity)?.startCouponDetailIntent(false, coupon.voucherSeqId, coupon.voucherType)
    }

    override fun onCouponRemoved(coupon: CouponListItem) {
        // Removes the row by its voucher sequence id.
        adapter.removeVoucher(coupon.voucherSeqId)
    }

    companion object {
        // The argument's name is a hidden string, as CouponListFactory's copy of it is.
        private const val ARGS_LIST_TYPE = ""

        @JvmStatic
        fun newInstance(type: CouponListType): CouponListFragment = CouponListFactory.createCouponList(type)
    }
}
