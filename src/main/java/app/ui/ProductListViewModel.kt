/*
 * Shows points products for one fixed product type and requests redeem-type and brand
 * aggregations. Each search builds a ProductsQuery and hands it to the parent's setQuery.
 */
package app.ui

import com.garvario.mymobione.data.response.usepoints2.ProductType
import com.garvario.mymobione.data.response.usepoints2.ProductsQuery
import com.garvario.mymobione.data.response.usepoints2.ProductsRequestAggs

class ProductListViewModel(
	application: MainApplication,
	val filter2: ActionDispatcher,
	val productType: ProductType
) : PointsProductsViewModel(application, filter2) {
	override fun getRequestAggs(): List<ProductsRequestAggs> =
		listOf(ProductsRequestAggs.REDEEM_TYPE, ProductsRequestAggs.BRAND)

	/**
	 * Passes the keyword as a single-element list in the sixth slot, with the product type in the
	 * third.
	 */
	fun searchByKeyword(str: String) {
		setQuery(
			ProductsQuery(
				null,
				null,
				productType.value,
				null,
				null,
				listOf(str),
				null,
				null,
				null,
				null,
				0,
				0,
				// default-argument mask
				4059,
				null
			)
		)
	}

	/**
	 * Unlike searchByKeyword, this sends the name as a plain string in the seventh slot and leaves
	 * the list slot null.
	 */
	fun searchByName(str: String) {
		setQuery(
			ProductsQuery(
				null,
				null,
				productType.value,
				null,
				null,
				null,
				str,
				null,
				null,
				null,
				0,
				0,
				// default-argument mask, derived from a runtime key
				RandomSource2.nextInt2() xor 0x34240a60,
				null
			)
		)
	}
}
