/*
 * Reports a VIP status REST call by setting vipStatusSource to a LazyValue: NoneState3 on success,
 * or the failure status code wrapped in StatusCodeHolder4.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

class VoidCallback(private val viewModel: VipViewModel, callback: BasicResponseTypeToken3) :
    RestfulCallback<Void>(callback) {
    override fun onSuccess(response: Void) {
        viewModel.vipStatusSource.value = LazyValue(NoneState3)
    }

    override fun onFailure(responseCode: MMOStatusCode) {
        viewModel.vipStatusSource.value = LazyValue(StatusCodeHolder4(responseCode))
    }
}
