/*
 * Reacts to a new sort choice on the ActivityHolder screen. It updates the sort label, resets
 * pagination before applying the sort, and then reports the choice together with the toolbar
 * title. The report goes to the push handler and to the analytics tracker, each only when its
 * callback or source is non-null.
 */
package app.ui

import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.home.usepoints2.filter.SortType

class SortSelectionListener internal constructor(private val presenter: ActivityHolder) : SortTypeListener2 {

    override fun onSortTypeChanged(type: SortType) {
        presenter.binding().defaultState.sortText.setText(type.stringId)
        ActivityHolder.resetPagination(presenter)
        presenter.sortController().applySort(type)
        // A missing title becomes an empty string, so reporting still runs.
        val titleStr = presenter.binding().toolbar.titleText.text?.toString() ?: ""
        ActivityHolder.getCallback(presenter)?.let { callback ->
            BroadcastListener.instance().registerPushHandler(
                titleStr,
                callback,
                presenter.userSession().value,
                type.trackingName
            )
        }
        val source: GASource? = ActivityHolder.getSource(presenter)
        source?.let { gaSource ->
            Analytics.getTracker().logEvent(
                presenter.userSession().value,
                gaSource,
                titleStr,
                type.gaScreenName
            )
        }
    }
}
