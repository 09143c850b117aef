package app.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.ProductType
import kotlin.jvm.internal.Ref

/**
 * The catalogue's brands by category: a tab for each category above one list of the categories'
 * brands. A tab scrolls the list to its category; scrolling the list selects the tab of the
 * category on top; the button beside the tabs opens every category in a popup. A brand opens its
 * product page.
 */
class CategoryPresenter : AppBaseActivity() {

    lateinit var binding: ShimmerListBinding
        private set
    val brandCode: ProductType by lazy {
        intent?.getSerializableExtra(productTypeKey) as? ProductType ?: ProductType.UNKNOWN
    }
    var popupWindow: PopupWindow? = null
        private set

    private val viewModel: PointsViewModel by lazy {
        ViewModelProvider(this, ViewModelFactoryProvider.createFactory())[PointsViewModel::class.java]
    }
    private val brandsAdapter = BrandsAdapter2(BrandClickListener(this))
    private val categoriesAdapter = BrandsAdapter(CategoryTabListener(this))
    private var scrollSync = true
    private var tabSelectionHandled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ViewBinders5.bindMainScreen(layoutInflater.inflate(R.layout.category_brands, null))
        setContentView(binding.root)
        setToolbar(binding.toolbar, R.string.products_categories)

        val list = binding.itemList
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = brandsAdapter
        val firstVisible = Ref.IntRef()
        list.addOnScrollListener(PagingScrollListener(Ref.BooleanRef(), this, firstVisible, list))
        list.addOnItemTouchListener(TouchDismissListener(this, firstVisible))
        binding.footerBinding.addOnTabSelectedListener(TabSelectionHandler(this))
        binding.dividerView.setOnClickListener { showCategories(it) }

        viewModel.stateLiveData.observe(this) { state ->
            binding.loadingShimmer.visibility = View.GONE
            when (state) {
                is BrandsCategoriesData -> {
                    binding.headerBinding.hide()
                    binding.footerBinding.removeAllTabs()
                    state.categoryList.forEach {
                        binding.footerBinding.addTab(binding.footerBinding.newTab().setText(it.tagName), false)
                    }
                    brandsAdapter.setBrands(state.categoryList)
                    categoriesAdapter.setCategories(state.categoryList)
                    selectTab(0, false)
                }
                is MmoStatusResult -> binding.headerBinding.showValidationError(state.statusCode)
                else -> brandsAdapter.showEmpty()
            }
        }
        viewModel.loadCategories(brandCode)
    }

    private fun showCategories(anchor: View) {
        val list = RecyclerView(this)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = categoriesAdapter
        popupWindow = PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            .apply { showAsDropDown(anchor) }
    }

    override fun onDestroy() {
        popupWindow?.dismiss()
        popupWindow = null
        super.onDestroy()
    }

    fun presenterOf(): CategoryPresenter = this

    fun productType(): ProductType = brandCode

    /** The brand chosen in the list, recorded before its page opens. */
    fun selectBrand(brand: Brand) {
        Analytics.getInstance().trackEvent(brandCode.value, brand.brandName)
    }

    /** Selects the tab at [index]; [scrollList] says whether the list then scrolls to its category. */
    fun selectTab(index: Int, scrollList: Boolean) {
        scrollSync = scrollList
        binding.footerBinding.getTabAt(index)?.select()
        scrollSync = true
    }

    /** The list came to rest with [position] on top: its category's tab is selected. */
    fun updateItemState(position: Int, scrollList: Boolean) {
        if (position >= 0 && binding.footerBinding.selectedTabPosition != position) selectTab(position, scrollList)
    }

    companion object {
        /** The extra's name is hidden, as ProductIntents2's copy of it is. */
        private const val productTypeKey = ""

        fun newIntent(context: Context, type: ProductType): Intent =
            ProductIntents2.createProductIntent(context, type)

        fun getCategoryState(owner: CategoryPresenter): ProductType = owner.brandCode

        fun getItemSelector(owner: CategoryPresenter): BrandsAdapter? = owner.categoriesAdapter

        fun isScrollSyncEnabled(owner: CategoryPresenter): Boolean = owner.scrollSync

        fun getBinding(owner: CategoryPresenter): ShimmerListBinding = owner.binding

        fun setTabSelectionHandled(owner: CategoryPresenter, handled: Boolean) {
            owner.tabSelectionHandled = handled
        }

        fun onScrollSettled(owner: CategoryPresenter, position: Int, scrollList: Boolean) =
            owner.updateItemState(position, scrollList)
    }
}
