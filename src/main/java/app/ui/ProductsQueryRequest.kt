/*
 * Narrows the points-products view model to one brand. It always requests the redeem-type
 * aggregation and builds queries that search that brand's products either by name keyword or by
 * product spec code.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.Brand
import com.garvario.mymobione.data.response.usepoints2.ProductType
import com.garvario.mymobione.data.response.usepoints2.ProductsQuery
import com.garvario.mymobione.data.response.usepoints2.ProductsRequestAggs

class ProductsQueryRequest(
    application: MainApplication,
    val user: ActionDispatcher,
    val productType: ProductType,
    private val brand: Brand,
) : PointsProductsViewModel(application, user) {

    /**
     * Built once per instance, so getRequestAggs returns the same list on every call.
     */
    private val redeemTypeAggs = listOf(ProductsRequestAggs.REDEEM_TYPE)

    override fun getRequestAggs(): List<ProductsRequestAggs>? {
        return redeemTypeAggs
    }

    /**
     * Passes a new query holding only the brand id and the name. Other query fields are left to
     * ProductsQuery's defaults, and searchByCode sets productSpecId instead of the name.
     */
    fun searchByKeyword(keyword: String) {
        setQuery(
            ProductsQuery(
                brandIds = listOf(brand.brandId),
                name = keyword,
            )
        )
    }

    fun searchByCode(code: String) {
        setQuery(
            ProductsQuery(
                brandIds = listOf(brand.brandId),
                productSpecId = code,
            )
        )
    }

    fun getBrand(): Brand = brand

    fun getType(): ProductType = productType

    companion object
}
