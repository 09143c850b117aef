/*
 * View contract for a lottery request, receiving either the LotteryResult or the failing
 * MMOStatusCode.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.lottery.data.LotteryResult

interface LotteryCallback : PresenterView<DeepLinkLauncher2> {
    fun onSuccess(result: LotteryResult)
    fun onError(statusCode: MMOStatusCode)
}
