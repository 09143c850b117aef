package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.Category
import com.garvario.mymobione.data.response.usepoints2.Product

/** What the use-points page's items report when they are touched. */
interface ItemClickListener2 {
    fun onBannerClick(banner: Banner)
    fun onBrandClick(brand: Brand, index: Int)
    fun setLoading(loadingDialog: Boolean)
    fun onCategorySelected(category: Category)
    fun onProductClick(product: Product)
    fun onProductAdd(product: Product)
    fun onEmpty()
    fun onRefresh()
}

/** Shows or hides the loading dialog: the listener's [ItemClickListener2.setLoading] as a property. */
var ItemClickListener2.loading: Boolean
    get() = false
    set(value) = setLoading(value)
