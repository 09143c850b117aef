package app.ui

import android.content.Context
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.exchange.ExchangeItem
import com.garvario.mymobione.data.response.profile.ShareProfileInfo
import org.json.JSONObject

/**
 * The points exchange list's presenter ([PointsExchangeActivity] is its view): the member's profile
 * is shared first (a member that isn't bound is sent to the binding page), then the points balance
 * and the exchange items are loaded ([FpcPointCallback] and [CategoryExchangeCallback] show them).
 */
internal class ExchangePresenter(val view: ExchangeView) : ContextActionListener {
    private var items: List<ExchangeItem>? = null

    init {
        view.setPresenter(this)
    }

    fun getItems() = items

    fun setItems(list: List<ExchangeItem>?) {
        items = list
    }

    override fun onContextAttached(context: Context) {
        view.showLoading()
        send(ShareProfileCallback(this, ShareProfileResponseType()))
    }

    override fun onContextDetached(context: Context) {}

    fun onShareProfileSuccess(info: ShareProfileInfo) {
        view.showPointsLoading()
        send(FpcPointCallback(this, FpcPointResponseType()))
        send(CategoryExchangeCallback(this))
    }

    fun onShareProfileFailure(statusCode: MMOStatusCode) {
        view.dismissLoading()
        view.openMemberBinding()
    }

    private fun send(callback: JsonResponseHandler) =
        ApiProvider.getInstance().apiService.notifyWithJson("", JSONObject(), callback)
}
