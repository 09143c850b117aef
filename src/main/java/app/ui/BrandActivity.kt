/*
 * Lists one brand's products. A factory given the product type and the brand makes the view model,
 * which then gets a query holding only the brand's id. Glide loads the brand image into a target
 * bound to this activity, and an image view is added to the header. Cart additions and zone
 * choices are reported to tracking under the brand name.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.activity.viewModels
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.data.response.usepoints2.ProductType
import com.garvario.mymobione.data.response.usepoints2.ProductsQuery

/**
 * A brand's products, opened from the catalogue's brand rows: the brand's image heads the list
 * (or the message that the intent brings), and the list holds every product of the brand.
 */
class BrandActivity : ActivityHolder() {

    private val presenter = ProductPointsPresenter(this, MainApplication.getInstance())
    /**
     * Read once, on first use; a missing extra gives a default Brand, so the screen still builds.
     */
    private val brand: Brand by lazy { intent.getParcelableExtra<Brand>(brandKey) ?: Brand() }
    private lateinit var image: ImageView

    /**
     * The factory needs the brand from the intent, so the view model is only created when first
     * read.
     */
    override val viewModel: ProductsQueryRequest by viewModels {
        ProductViewModelFactory3.createFactory(getProductType(), brand)
    }

    override fun getPresenter(): ProductPointsPresenter = presenter

    override fun onAddToCart(position: Int, product: Product, total: Int) {
        TrackingReporter.getInstance().logAddToCart(brand.brandName, product, position, total)
    }

    override fun onZoneSelected(labels: String) {
        TrackingReporter.getInstance().logZoneSelection(this, brand.brandName, labels)
    }

    override fun initViews() {
        image = ImageView(this)
        getPageBinding().headerContainer.addView(image)
        glideWith(this).load(brand.imageUrl).into(DrawableTarget(this))
        // A title passed with the intent wins over the brand name.
        setToolbarTitle(intent.getStringExtra(messageKey) ?: brand.brandName)
        viewModel.setQuery(ProductsQuery(brandIds = listOf(brand.brandId)))
    }

    override fun isSearchEnabled(): Boolean = true

    companion object {
        /** The extras' names are hidden, as ProductIntents' copies of them are. */
        private const val brandKey = ""
        private const val messageKey = ""

        fun newBrandIntent(context: Context, type: ProductType, brand: Brand): Intent =
            ProductIntents.newBrandIntent(context, type, brand)

        /**
         * Builds the same intent as newBrandIntent; both hand off to ProductIntents.
         */
        fun newIntent(context: Context, type: ProductType, brand: Brand): Intent =
            ProductIntents.newBrandIntent(context, type, brand)

        /**
         * The image field is set in initViews; calling this before then makes the lateinit access
         * throw.
         */
        fun showPlaceholder(holder: BrandActivity, drawable: Drawable?) {
            holder.image.setImageDrawable(drawable)
        }
    }
}
