/*
 * Shows a list of points products for one VIP product type, read from the fragment arguments.
 * onCreate binds the presenter to the host activity and view model. onCreateView inflates the
 * layout and builds the recycler with placeholder rows. onViewCreated observes the view model's
 * points state and then asks it to load the chosen type. Each state switches between the product
 * list and the footer's error or empty display, while a layout listener keeps a guideline at the
 * visible screen bottom whenever the footer is shown.
 */
package app.ui

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.garvario.mymobione.home.usepoints.vip.UsePointsVipProductType
import kotlin.jvm.internal.Ref

class VipProductFragment : BaseFragment2() {

    companion object {
        private const val argumentKey: String = ""

        /**
         * These companion accessors let other code read and write the instance's private scroll
         * flag.
         */
        fun isPositionSet(fragment: VipProductFragment): Boolean = fragment.scrollFlag

        fun setPositionSet(fragment: VipProductFragment, set: Boolean) {
            fragment.scrollFlag = set
        }
    }

    /**
     * Resolved once, on first access; API 33 and above use the typed lookup, older versions cast,
     * and E_COUPON is used when there are no arguments or no value of this type.
     */
    val productType: UsePointsVipProductType by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33)
                it.getSerializable(argumentKey, UsePointsVipProductType::class.java)
            else
                @Suppress("DEPRECATION")
                it.getSerializable(argumentKey) as? UsePointsVipProductType
        } ?: UsePointsVipProductType.E_COUPON
    }

    private lateinit var binding: RecyclerBinding5

    internal val viewModel: PointsViewModel2 by viewModels { PointsViewModel2.provideFactory() }
    internal val resultHelper = ProductPointsPresenter(this, AppContextHolder.getInstance())

    private var scrollFlag = false
    private var listener: LoadingIndicator? = null
    private var adapter: ProductListAdapter? = null

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning to the screen repeats both calls with the current
        // type.
        BroadcastListener.getInstance().openWebChat(productType.value)
        Analytics.getInstance().logScreenView(this, productType.gaScreenName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // baseActivity must already be non-null here, or onCreate throws.
        resultHelper.bindFragment(this.baseActivity!!, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewBindingHelpers.inflateItemAttached(inflater, container, false)

        setupRecycler()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // States are ignored while the adapter is null, and any state other than the three handled
        // below changes nothing.
        viewModel.points.observe(viewLifecycleOwner) { state ->
            adapter?.also {
                when (state) {
                    is ProductListState -> {
                        binding.footerBinding.setVisibility(View.GONE)
                        // Null entries are dropped before the products reach the adapter.
                        it.setProducts(state.products.filterNotNull())
                    }
                    is ErrorState2 -> {
                        binding.footerBinding.showError(state.statusCode)
                        adapter?.clearItems()
                    }
                    VipUiEventEmpty -> {
                        binding.footerBinding.showEmpty()
                        adapter?.clearItems()
                    }
                    else -> {}
                }
            }
        }
        // Requested after the observer is registered, so the resulting state is delivered to it.
        viewModel.onVipChosen(productType)
    }

    fun setListener(listener: LoadingIndicator) {
        this.listener = listener
    }

    private fun setupRecycler() {
        adapter = ProductListAdapter(
            ProductClickListener(this)
        )

        binding.recyclerView.apply {
            itemAnimator = null
            adapter = this@VipProductFragment.adapter

            // Placeholder rows stay visible until the first state replaces or clears them.
            this@VipProductFragment.adapter?.showPlaceholders()

            //Change guideline position when recycler view is layout
            viewTreeObserver.addOnGlobalLayoutListener {
                // Fires on every global layout pass for as long as the view exists.
                _updateGuideline()
            }

            // This mutable int holder is handed only to the scroll listener below, which keeps its
            // offset across scroll events.
            val loadMoreOffset = Ref.IntRef()
            addOnScrollListener(ScrollLoadListener(loadMoreOffset, this@VipProductFragment))
        }
    }

    fun _updateGuideline() {
        val ap = activity ?: return
        if (this.isVisible == false) {
            return
        }

        if (binding.footerBinding.getVisibility() == View.VISIBLE) {

            // Any exception thrown while measuring is swallowed, leaving the guideline unchanged.
            runCatching {
                //get the root view location relative to screen
                val position = intArrayOf(0, 0)
                binding.root.getLocationOnScreen(position)
                val currentY = position[1]

                // Example: activity height 2000, bottom inset 100 and root top at 300 give 1600,
                // so the guideline sits at the visible bottom above the inset.
                val offset = ScreenHelper.getActivityHeight(ap) - ScreenHelper.getBottomInset(binding.root) - currentY

                binding.guideline.setGuidelineBegin(offset)
            }
        }
    }


    fun stopScrolling() {
        context?.also {
            if (this.isVisible == false) {
                // This returns from stopScrolling itself, not just from the also block.
                return
            }

            binding.recyclerView.stopScroll()
            // The scroll is stopped first, so an ongoing fling does not carry on after the jump to
            // the top.
            scrollToTop()
        }
    }

    fun scrollToTop() {
        context?.also {
            binding.recyclerView.scrollToPosition(0)
        }
    }
}
