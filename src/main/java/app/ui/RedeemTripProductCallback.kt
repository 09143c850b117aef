/*
 * Reports the result of a trip product redeem request to the presenter's view. On either outcome
 * it first hides the loading indicator, then shows a success or failure screen built from the
 * original request data. Success adds the response's validRedeemNo, and failure adds the status
 * code's validCode as the error message.
 */
package app.ui

import com.garvario.mymobione.data.basic.BasicRestfulObjectResponse
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductDisplayData
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductRequestData
import com.garvario.mymobione.data.response.tripproduct.RedeemTripProductResponse
import com.google.gson.reflect.TypeToken

class RedeemTripProductCallback(
    private val fragment: TransactionPresenter,
    private val requestData: RedeemTripProductRequestData,

    g: TypeToken<BasicRestfulObjectResponse<RedeemTripProductResponse>>
) : RestfulCallback<RedeemTripProductResponse>(g) {

    override fun onSuccess(response: RedeemTripProductResponse) {
        fragment.view.hideLoading()
        fragment.view

            .showRedeemSuccess(
                RedeemTripProductDisplayData(
                    requestData = requestData,
                    validRedeemNo = response.validRedeemNo
                )
            )
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        fragment.view.hideLoading()
        fragment.view

            .showRedeemFailure(
                RedeemTripProductDisplayData(
                    requestData = requestData,
                    errorMessage = statusCode.validCode
                )
            )
    }
}
