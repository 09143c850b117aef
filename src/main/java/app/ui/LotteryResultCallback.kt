/*
 * Passes the outcome of a LotteryResult request to the host presenter's view, with the result on
 * success and the status code on failure.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.lottery.data.LotteryResult

class LotteryResultCallback internal constructor(internal val host: ExchangePresenter3, twg: LotteryResultTypeToken) :
    RestfulCallback<LotteryResult>(twg) {

    override fun onSuccess(data: LotteryResult) {
        host.view.onSuccess(data)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        host.view.onError(statusCode)
    }
}
