/*
 * Products view model tied to one ProductType. Each search call replaces the inherited query with
 * a new ProductsQuery that carries the type's value and the caller's text. getRequestAggs always
 * returns the same two aggregations, redeem type and brand, from a list built once per instance.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.ProductType
import com.garvario.mymobione.data.response.usepoints2.ProductsQuery
import com.garvario.mymobione.data.response.usepoints2.ProductsRequestAggs

/**
 * Products view model that always requests the redeem type and brand aggregations.
 */
class ProductSearchQuery(application: MainApplication, val repository: CarrierActionRepository,
    val productType: ProductType
) : PointsProductsViewModel(application, repository) {

    companion object

    private val aggregations: List<ProductsRequestAggs> =
        listOf(ProductsRequestAggs.REDEEM_TYPE, ProductsRequestAggs.BRAND)

    fun search(query: String) {
        this.query = ProductsQuery(null, null, productType.value, null, null, null, null, query, null, null, 0, 0)

    }

    override fun getRequestAggs(): List<ProductsRequestAggs> = aggregations


    /**
     * Unlike search, this passes flag as the first argument and puts the keyword one position
     * later in the constructor call.
     */
    fun searchByKeyword(keyword: String, flag: Boolean) {
        query = ProductsQuery(

            flag,

            null, productType.value, null,
            null, null, null,
            null, keyword, null,
            0, 0

        )
    }
}
