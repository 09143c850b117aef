package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.garvario.mymobione.data.response.usepoints2.ProductType

/**
 * A use-points tab (ShippingFragment, CouponFragment): the catalogue of one product type in a
 * staggered list ([MixedItemAdapter2]) whose rows the tab sets, and whose taps
 * [UsePointsItemClickHandler] takes to the brand, category, product and VIP pages.
 * Written from its callers: the tabs and the click handler.
 */
abstract class BaseFragment3 : Fragment() {

    abstract val presenter: ProductPointsPresenter

    abstract val productType: ProductType

    /** The tab's product type, which the pages it opens are filtered by. */
    val pointsType: ProductType get() = productType

    val viewModel: MembershipViewModel by activityViewModels { ViewModelFactoryProvider2.createFactory() }

    val baseActivity: AppBaseActivity? get() = activity as? AppBaseActivity

    private var sectionAdapter: MixedItemAdapter2? = null

    fun getSectionAdapter(): MixedItemAdapter2? = sectionAdapter

    fun itemsView(): MixedItemAdapter2? = sectionAdapter

    /** Sets the tab's rows. */
    open fun setupDataSources() {}

    /** Sets the tab's rows again when its filters change. */
    open fun refreshFilters() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        list.addItemDecoration(GridSpacingDecoration())
        sectionAdapter = MixedItemAdapter2(UsePointsItemClickHandler(this, list)).also { list.adapter = it }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity?.let { presenter.bindFragment(it, viewModel) }
        setupDataSources()
        refreshFilters()
    }
}
