package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.CreditCardPoint

/**
 * The answer to CouponViewModel's card points request (written from its caller): the member's points,
 * which the trip product page's unit limit reads; a failed request leaves no points.
 */
class CreditCardPointCallback(
    private val viewModel: CouponViewModel,
    typeToken: CreditCardPointTypeToken
) : RestfulCallback<CreditCardPoint>(typeToken) {

    override fun onSuccess(response: CreditCardPoint) {
        viewModel.mutableResult.postValue(LazyValue(CreditPoints(response.validCurrentPoint)))
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        viewModel.mutableResult.postValue(null)
    }
}
