package app.ui

import com.garvario.mymobione.data.response.pointhistory.PointHistoryDetail

class PointDetailListener(private val host: PointsActivity) : PointHistoryListener2 {
    override fun onPointHistoryClick(item: PointHistoryDetail) {
        val position = PointsActivity.getFirstVisiblePosition(host)
        if (position == -1) return

        val card = PointsActivity.getCardAdapter(host)?.getCard(position) ?: return
        EventTracker.getInstance().trackEvent(card.getEventTrackingName(), item.getTitle())

        val intent = PointHistoryDetailActivity.createIntent(host, card.type, item)
        PointsActivity.getResultLauncher(host).launch(intent)
    }

    override fun onItemSelected(resId: Int) {
        PointsActivity.setSheet(
            host,
            ExchangeDetailDialog.newInstance(host.getString(resId))
        )
        PointsActivity.getSheet(host)!!.show(host.supportFragmentManager, "")
    }
}
