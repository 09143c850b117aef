/*
 * Restful callback for lottery info that hides the progress indicator on every outcome and shows
 * the info on success. On failure it compares the status code with a value decoded from a
 * SeedTable-derived key. A match shows the loading5 state, while any other code shows an error for
 * that status.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.lottery.data.LotteryInfo
import app.ui.MersenneTwister as SeedTable

class LotteryCallback2 internal constructor(
    private val presenter: ViewPresenter,
    responseType: LotteryInfoResponseType
) : RestfulCallback<LotteryInfo>(responseType) {

    override fun onSuccess(info: LotteryInfo) {
        presenter.view.setProgressVisible(false)
        presenter.view.showLotteryInfo(info)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.view.setProgressVisible(false)
        val code = statusCode.code
        val seed = SeedTable.seed() xor (0x4d3e5191 xor 0x35000d22)
        // The decoded value is compared by equality with the integer status code, so only that one
        // code takes the loading branch.
        if (SingleKeyDecoder.decode("", (seed xor SeedTable.seed()).toShort()) == code) {
            presenter.view.showLoading5()
        } else {
            presenter.view.showError(statusCode)
        }
    }
}
