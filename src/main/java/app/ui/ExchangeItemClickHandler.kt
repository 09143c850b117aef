package app.ui

import android.app.Activity
import com.garvario.mymobione.data.PointType
import com.garvario.mymobione.data.response.exchange.ExchangeItem
import com.garvario.mymobione.home.exchange.detail.ExchangeDetailActivity

/** Opens a tapped item of the points exchange list in its detail page. */
class ExchangeItemClickHandler(private val activity: Activity) : ItemCallback<ExchangeItem> {
    override fun onItemClick(item: ExchangeItem) {
        activity.startActivity(ExchangeDetailActivity.createIntent(activity, item.serialId, PointType.C_FPC.pointType))
    }
}
