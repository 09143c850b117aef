/*
 * Shows product search results in a two-column staggered grid, with sorting, filtering and paging
 * driven through a SearchViewModel taken from the host activity. onViewCreated binds the presenter
 * when the activity is an AppBaseActivity, builds the adapter and scroll listener, and wires the
 * sort and filter labels to their dialogs. A full result replaces the loaded products, each
 * further page is appended, and any other result state clears the list and shows a message.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints2.Point
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.home.usepoints2.filter.ProductType
import com.garvario.mymobione.home.usepoints2.filter.SortType

/**
 * The search's results: the products that match the searched keyword, in pages, with a sort and
 * a filter. A product that is tapped goes through the membership checks before it opens.
 */
class HostFragment : Fragment() {

    /** The views of the results (layout search_results); the sort label sits in [toolbar]. */
    class ResultsBinding(val root: View) {
        class SortViews(val titleView: TextView, val filterView: TextView)

        /**
         * The !! calls throw while the binding is built if search_results lacks any of these ids,
         * rather than failing later on first use.
         */
        val toolbar = SortViews(root.findViewById<TextView>(R.id.search_results_sort)!!, root.findViewById<TextView>(R.id.search_results_filter)!!)
        val statusText: TextView = root.findViewById<TextView>(R.id.search_results_status)!!
        val list: RecyclerView = root.findViewById<RecyclerView>(R.id.search_results_list)!!
    }

    val viewModel: SearchViewModel by activityViewModels(factoryProducer = DefaultViewModelFactory)
    internal val presenter = ProductPointsPresenter(this, MainApplication.getInstance())
    private lateinit var binding: ResultsBinding
    var listAdapter: ProductListAdapter? = null
    var selectedProduct: Product? = null
    /**
     * Holds every product received since the last full result; the adapter is always handed this
     * whole list, not just the newest page.
     */
    private val loaded = mutableListOf<Product>()
    private var sortType = SortType.LaunchTime
    private var filter: RedeemFilter? = null
    internal var treePointDialog: LoadingDialogFragment? = null
    /**
     * Starts at true, CheckState's initial value, so the first tapped product may run the checks.
     */
    internal val ableToCheck = CheckState()

    /** Whether a chosen product may go through the checks again; the binding action sets it. */
    class CheckState : MutableLiveData<Boolean>(true) {
        fun update(value: Boolean) {
            this.value = value
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ResultsBinding(inflater.inflate(R.layout.search_results, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppBaseActivity)?.let { presenter.bindFragment(it, viewModel) }
        val adapter = ProductListAdapter(PointsProductListener(this))
        listAdapter = adapter
        binding.list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(LoadMoreScrollListener(this, binding.list))
        adapter.showPlaceholders()

        binding.toolbar.titleView.setOnClickListener {
            // The dialog opens on the current sortType; the pick is stored in the field first,
            // then handed on to SortTypeListener.
            SortOptionsDialog(requireContext(), sortType, object : SortTypeListener2 {
                override fun onSortTypeChanged(sortType: SortType) {
                    this@HostFragment.sortType = sortType
                    SortTypeListener(this@HostFragment).onSortTypeChanged(sortType)
                }
            }).show()
        }
        binding.toolbar.filterView.setOnClickListener { showFilter() }

        viewModel.getResultStateLive().observe(viewLifecycleOwner) { state ->
            when (state) {
                is UsePointsPage -> {
                    binding.statusText.visibility = View.GONE
                    // Clearing before adding makes a new full result replace the earlier pages
                    // instead of being appended to them.
                    loaded.clear()
                    loaded.addAll(state.products)
                    adapter.setProducts(loaded)
                }
                is StatusCodeItem2 -> showStatus(state.getStatusCode().validPopupMessage)
                else -> showStatus(getString(R.string.products_empty))
            }
        }
        viewModel.getStatusStateLive().observe(viewLifecycleOwner) { page ->
            page.consume()?.let {
                loaded.addAll(it.products)
                adapter.setProducts(loaded)
            }
        }
    }

    private fun showStatus(text: String) {
        listAdapter?.clearItems()
        binding.statusText.text = text
        binding.statusText.visibility = View.VISIBLE
    }

    private fun showFilter() {
        val aggregates = (viewModel.getOutcomeLive().value as? AggregateHolder)?.aggregates
        // With no filter chosen yet, the sheet opens on an empty one: ProductType.NONE, a Point
        // with both values null, and two empty sets.
        val initial = filter ?: RedeemFilter(ProductType.NONE, Point(null, null), emptySet(), emptySet())
        UsePointsFilterSheet(requireContext(), aggregates, initial, object : SelectionListener2 {
            override fun onSelected(data: RedeemFilter, index: Int) {
                filter = data
                listAdapter?.showPlaceholders()
                // Placeholders show while the current query, with this filter applied by
                // applyFilters, is searched.
                viewModel.setQuery(ViewBindingFactory6.applyFilters(data, viewModel.getQuery()))
            }
        }).show()
    }

    companion object {
        fun viewModelOf(owner: HostFragment): SearchViewModel = owner.viewModel

        fun bindingOf(owner: HostFragment): ResultsBinding = owner.binding

        /** A new sort searches the keyword that was searched, not what the field may hold since. */
        fun setDefaultKeywordOf(owner: HostFragment) {
            // Returns without any change when the host activity is not a SearchScreen.
            val screen = owner.activity as? SearchScreen ?: return
            screen.searchBar.inputField.setText(screen.currentQuery)
            owner.listAdapter?.showPlaceholders()
        }
    }
}

/**
 * These top-level accessors give code outside the class the presenter, the tree points dialog and
 * the check state; treePointDialog may be null.
 */
internal fun accountSessionOf(host: HostFragment): ProductPointsPresenter = host.presenter

internal fun treePointDialogOf(host: HostFragment): LoadingDialogFragment? = host.treePointDialog

internal fun beAbleToCheckLiveData2(host: HostFragment): HostFragment.CheckState = host.ableToCheck
