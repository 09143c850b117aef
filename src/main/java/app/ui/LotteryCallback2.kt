package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.lottery.data.LotteryInfo
import app.ui.MersenneTwister as SeedTable

class LotteryCallback2 internal constructor(
    private val presenter: LotteryPresenter,
    responseType: LotteryInfoResponseType
) : RestfulCallback<LotteryInfo>(responseType) {

    override fun onSuccess(info: LotteryInfo) {
        LotteryPresenter.viewOf(presenter).setLoading(false)
        LotteryPresenter.viewOf(presenter).showLotteryInfo(info)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        LotteryPresenter.viewOf(presenter).setLoading(false)
        val code = statusCode.code
        val seed = SeedTable.seed() xor (0x4d3e5191 xor 0x35000d22)
        if (SingleKeyDecoder.decode("", (seed xor SeedTable.seed()).toShort()) == code) {
            LotteryPresenter.viewOf(presenter).showDataError()
        } else {
            LotteryPresenter.viewOf(presenter).showError(statusCode)
        }
    }
}
