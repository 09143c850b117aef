/*
 * Posts the result of a product list request to the points LiveData of PointsViewModel2.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.usepoints2.Product

class ProductListCallback internal constructor(
    typeToken: ProductListType, private val viewModel: PointsViewModel2
) : ListResponseHandler<Product>(typeToken) {
    override fun onSuccess(t: List<Product>) {
        viewModel.pointsLiveData.setValue(
            if (t.isEmpty()) VipUiEventEmpty.empty as AbstractHelper? else ProductListState(t) as AbstractHelper?
        )
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        // A failure posts ErrorState2 with the status code.
        viewModel.pointsLiveData.setValue(ErrorState2(statusCode))
    }
}
