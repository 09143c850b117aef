/*
 * Saves each selected value. When the source holds multi-login items, it first reports the value's
 * one-based position and the item count to the broadcast listener and to analytics.
 */
package app.ui

/** Reports the selected value and saves it. */
class SelectionListener internal constructor(internal val presenter: PointsRepository) : ValueSelectionListener {
    override fun onValueSelected(value: String) {
        val items = presenter.source.liveData().value
        if (items is MultiLoginItems) {
            // positions are reported one-based
            val index = items.items?.indexOf(value)?.plus(1)
            val total = items.items?.size
            if (index != null && total != null) {
                BroadcastListener.getInstance().setTabSelection(value, index, total)
                Analytics.EventLogger.getInstance().trackTabSelection(value, index, total)
            }
        }
        presenter.saveSelection(value)
    }
}
