/*
 * Handles point history clicks for PointsActivity by tracking an event for the first visible card
 * and then launching that card's detail screen. A selected resource string is shown in an exchange
 * detail sheet.
 */
package app.ui

import com.garvario.mymobione.data.response.pointhistory.PointHistoryDetail

class PointDetailListener(private val host: PointsActivity) : PointHistoryListener2 {
    override fun onPointHistoryClick(item: PointHistoryDetail) {
        val position = host.findFirstVisiblePosition()
        // When no position is visible there is no card, so nothing is tracked or launched.
        if (position == -1) return

        val card = host.cardAdapter?.getCard(position) ?: return
        Analytics.getInstance().trackEvent(card.getEventTrackingName(), item.getTitle())

        val intent = PointDetailIntentFactory.createIntent(host, card.type, item)
        host.resultLauncher.launch(intent)
    }

    override fun onItemSelected(resId: Int) {
        host.sheet = ExchangeDetailDialog.newInstance(host.getString(resId))
        host.sheet!!.show(host.supportFragmentManager, "")
    }
}
