package app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.usepoints2.Category
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.data.response.usepoints2.ProductType

/**
 * A category's products, opened from the catalogue's category rows (with the category) or by its
 * code and name: a row of the brands that the results hold heads the list; a brand opens the
 * category's products of that brand.
 */
class ActivityHost : ActivityHolder() {

    private val presenter = ProductPointsPresenter(this, MainApplication.getInstance())
    private val category: Category? by lazy { intent?.getParcelableExtra<Category>(categoryKey) }

    override val viewModel: ProductListViewModel by viewModels {
        PointsViewModelFactory.createFactory(getProductType())
    }

    override fun getPresenter(): ProductPointsPresenter = presenter

    override fun onAddToCart(position: Int, product: Product, total: Int) {
        TrackingReporter.getInstance().logAddToCart(getExtraTag(this), product, position, total)
    }

    override fun onZoneSelected(labels: String) {
        TrackingReporter.getInstance().logZoneSelection(this, getExtraTag(this), labels)
    }

    override fun initViews() {
        val brands = BrandAdapter2(BrandClickListener2(this))
        val row = RecyclerView(this)
        row.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        row.adapter = brands
        row.visibility = View.GONE
        getPageBinding().headerContainer.addView(row)
        viewModel.getOutcomeLive().observe(this) { outcome ->
            brands.setBrands((outcome as? AggregateHolder)?.aggregates?.brands.orEmpty())
            row.visibility = if (brands.itemCount > 0) View.VISIBLE else View.GONE
        }
        setToolbarTitle(getExtraTag(this))
        viewModel.searchByKeyword(getSourceTag(this))
    }

    override fun isSearchEnabled(): Boolean = true

    companion object {
        /** The extras' names are hidden, as IntentFactory4's copies of them are. */
        private const val categoryKey = ""
        private const val codeKey = ""
        private const val nameKey = ""

        fun newIntent(context: Context, type: ProductType, category: Category): Intent =
            IntentFactory4.createCategoryIntent(context, type, category)

        fun getStateHolder(activity: ActivityHost): ProductType = activity.getProductType()

        /** The category's code: its tag id, or the code that the intent brings. */
        fun getSourceTag(activity: ActivityHost): String =
            activity.category?.productTagId ?: activity.intent?.getStringExtra(codeKey).orEmpty()

        /** The category's name. */
        fun getExtraTag(activity: ActivityHost): String =
            activity.category?.tagName ?: activity.intent?.getStringExtra(nameKey).orEmpty()
    }
}
