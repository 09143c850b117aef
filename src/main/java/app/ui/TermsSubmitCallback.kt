/*
 * Handles the result of a void REST call for CouponListViewModel. Either outcome is posted as a
 * LazyValue on the view model's error data, and then loading is cleared.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

internal class TermsSubmitCallback(
    private val viewModel: CouponListViewModel,
    private val payload: String,
    serializedName: VoidResponseType2
) : RestfulCallback<Void>(serializedName) {
    override fun onSuccess(data: Void) {
        // Success also goes through the error data, wrapping the stored payload in a VoucherSeq.
        CouponListViewModel.getErrorData(viewModel).postValue(LazyValue(VoucherSeq(payload)))
        CouponListViewModel.getLoadingData(viewModel).postValue(false)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        val query = StatusCodeState3(statusCode)
        // The status code is wrapped in StatusCodeState3 before posting, so observers can tell it
        // apart from the success value.
        CouponListViewModel.getErrorData(viewModel).postValue(LazyValue(query))
        CouponListViewModel.getLoadingData(viewModel).postValue(false)
    }
}
