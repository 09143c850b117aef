/*
 * Runs a paged product list from one view model. onCreate inflates the page, binds the presenter
 * to the view model, and wires the list, the toolbar, and the sort and filter controls. It then
 * observes two streams: a result state replaces the list or shows a status line, and a status page
 * is appended as the list is scrolled to its end. Sort and filter choices go back to the view
 * model as a sort type or a new query, and a filter first resets the list to placeholders at the
 * top. initViews runs last, after the observers are registered, so a subclass's header and first
 * query find a wired page.
 */
package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.data.response.usepoints2.ProductType
import com.garvario.mymobione.data.response.usepoints2.Point
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.home.usepoints2.filter.SortType

/**
 * Base of the catalogue pages that list products of one query (a brand, a category): a toolbar,
 * a header that the page fills, a sort and filter bar, and the list, which asks for its further
 * pages as its end comes into view. A product that is tapped goes to the page's presenter.
 */
abstract class ActivityHolder : AppBaseActivity() {

    abstract val viewModel: PointsProductsViewModel

    abstract fun getPresenter(): ProductPointsPresenter

    /** The product at [position] (counted from one) of [total] was chosen. */
    abstract fun onAddToCart(position: Int, product: Product, total: Int)

    /** A filter was applied; [labels] names what it keeps. */
    abstract fun onZoneSelected(labels: String)

    abstract fun initViews()

    abstract fun isSearchEnabled(): Boolean

    private lateinit var pageBinding: ProductListPageBinding
    private lateinit var adapter: ProductListAdapter
    /**
     * The products shown so far. A result state replaces the contents and each status page appends
     * to them, and the adapter is handed the whole list after each change.
     */
    private val loaded = mutableListOf<Product>()
    private var sortType = SortType.LaunchTime
    /**
     * The filter last applied, null until one is applied; the filter sheet reopens on it.
     */
    private var filter: RedeemFilter? = null

    protected open val trackingSource: TrackingSource? get() = null
    protected open val gaSource: GASource? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageBinding = ProductListPageBinding.inflate(layoutInflater)
        setContentView(pageBinding.root)
        setToolbar(pageBinding.toolbar.toolbar, null)
        getPresenter().bindFragment(this, viewModel)

        adapter = ProductListAdapter(ProductPointsPresenter2(this))
        pageBinding.list.adapter = adapter
        pageBinding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Asks for more only on a downward scroll (dy > 0) that has reached the end, where
                // canScrollVertically(1) is false. Each such scroll event calls statusState again.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) viewModel.statusState()
            }
        })
        adapter.showPlaceholders()

        pageBinding.toolbar.searchButton.visibility = if (isSearchEnabled()) View.VISIBLE else View.GONE
        pageBinding.toolbar.searchButton.setOnClickListener { startActivity(IntentFactory3.newLaunchIntent(this)) }
        pageBinding.defaultState.sortText.setOnClickListener {
            SortOptionsDialog(this, sortType, SortSelectionListener(this)).show()
        }
        pageBinding.defaultState.filterText.setOnClickListener { showFilter() }

        viewModel.getResultStateLive().observe(this) { state ->
            when (state) {
                is UsePointsPage -> {
                    pageBinding.statusText.visibility = View.GONE
                    // A result state stands alone: earlier pages are dropped before its products
                    // are taken.
                    loaded.clear()
                    loaded.addAll(state.products)
                    adapter.setProducts(loaded)
                }
                is StatusCodeItem2 -> {
                    // Error and empty results clear the adapter and show a status line. loaded
                    // keeps its products until the next result state.
                    adapter.clearItems()
                    showStatus(state.getStatusCode().validPopupMessage)
                }
                else -> {
                    adapter.clearItems()
                    showStatus(getString(R.string.products_empty))
                }
            }
        }
        viewModel.getStatusStateLive().observe(this) { page ->
            page.consume()?.let {
                loaded.addAll(it.products)
                adapter.setProducts(loaded)
            }
        }
        initViews()
    }

    private fun showStatus(text: String) {
        pageBinding.statusText.text = text
        pageBinding.statusText.visibility = View.VISIBLE
    }

    private fun showFilter() {
        // With no filter yet, the sheet opens on ProductType.NONE, a Point of two nulls and no
        // selections.
        val initial = filter ?: RedeemFilter(
            com.garvario.mymobione.home.usepoints2.filter.ProductType.NONE, Point(null, null), emptySet(), emptySet()
        )
        // Aggregates come from the last outcome when it is an AggregateHolder, otherwise they are
        // null. The same value feeds the filter labels below.
        val aggregates = (viewModel.getOutcomeLive().value as? AggregateHolder)?.aggregates
        UsePointsFilterSheet(this, aggregates, initial, object : SelectionListener2 {
            override fun onSelected(data: RedeemFilter, index: Int) {
                filter = data
                // The placeholders and the scroll to the top come before the query changes, so the
                // list shows placeholders from its start until the new result arrives.
                resetPagination(this@ActivityHolder)
                viewModel.setQuery(ViewBindingFactory6.applyFilters(data, viewModel.getQuery()))
                onZoneSelected(BindingFactory6.buildFilterLabels(data, aggregates).toString())
            }
        }).show()
    }

    fun binding(): ProductListPageBinding = pageBinding

    fun getPageBinding(): ProductListPageBinding = pageBinding

    fun getStateHolder(): PointsProductsViewModel = viewModel

    fun getEventTracker(): ProductPointsPresenter = getPresenter()

    fun userSession(): ProductType = getProductType()

    fun sortController(): ActivityHolder = this

    /**
     * Held so that the next sort dialog opens on this choice.
     */
    fun applySort(type: SortType) {
        sortType = type
        viewModel.updateSortType(type)
    }

    fun updateProduct(position: Int, product: Product, total: Int) = onAddToCart(position, product, total)

    /** Ends the membership check of a chosen product: its progress goes away. */
    fun endSession() = dismissProgressBar()

    /**
     * A missing intent, a missing extra, or a value of another type each give UNKNOWN.
     */
    fun getProductType(): ProductType =
        intent?.getSerializableExtra(productTypeKey) as? ProductType ?: ProductType.UNKNOWN

    fun setToolbarTitle(title: String) {
        pageBinding.toolbar.titleText.text = title
    }

    fun glideWith(activity: Activity): RequestManager = Glide.with(activity)

    companion object {
        /** The extra that the product type comes under is hidden, as the callers' copies are. */
        private const val productTypeKey = ""

        fun resetPagination(holder: ActivityHolder) {
            holder.adapter.showPlaceholders()
            holder.pageBinding.list.scrollToPosition(0)
        }

        fun getCallback(holder: ActivityHolder): TrackingSource? = holder.trackingSource

        fun getSource(holder: ActivityHolder): GASource? = holder.gaSource

        fun getPointsSession(holder: ActivityHolder): ActivityHolder? = holder
    }
}
