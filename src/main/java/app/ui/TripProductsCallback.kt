/*
 * Turns the outcome of a trip product list request into one result value and sets it on the view
 * model's mutableResult.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicValueListResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.tripproduct.TripProduct

class TripProductsCallback(
    private val viewModel: ReflectiveDataLoader,
    hm: TripProductListType
) : RestfulCallback<BasicValueListResponse<TripProduct>>(hm) {

    override fun onSuccess(response: BasicValueListResponse<TripProduct>) {
        val readTripProduct = response.list

        // A null list becomes a StatusResult4 with a default MMOStatusCode, an empty list becomes
        // EmptyState16, and any other list becomes a TripProductList.
        val result = if (readTripProduct == null) StatusResult4(MMOStatusCode()) else {
            if (readTripProduct.isEmpty()) EmptyState16 else TripProductList(readTripProduct)
        }

        viewModel.mutableResult.setValue(result)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        // Failures reuse StatusResult4 and carry the reported status code.
        viewModel.mutableResult.setValue(StatusResult4(statusCode))
    }
}
