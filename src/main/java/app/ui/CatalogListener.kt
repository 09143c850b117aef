/*
 * Callback contract through which catalog views report banner, brand, product and category
 * interactions, empty results, refresh requests and loading-state changes to their host, with
 * brand taps also carrying an index.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.Category
import com.garvario.mymobione.data.response.usepoints2.Product

interface CatalogListener {
    fun onBannerClick(banner: Banner)
    fun onBrandClick(brand: Brand, index: Int)
    fun onEmpty()
    fun onProductAdd(product: Product)
    fun onProductClick(product: Product)
    fun onRefresh()
    fun onCategorySelected(category: Category)
    fun setLoading(enabled: Boolean)
}
