/*
 * Declares the view side of a lottery screen: a PresenterView tied to ResultListener that shows
 * lottery info, errors, progress and two loading states.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.lottery.data.LotteryInfo

interface LotteryContract {
    interface View3 : PresenterView<ResultListener> {
        fun showLotteryInfo(lotteryInfo: LotteryInfo)
        fun showError(statusCode: MMOStatusCode)
        fun setProgressVisible(visible: Boolean)
        fun showLoading()
        fun showLoading5()
    }
}
