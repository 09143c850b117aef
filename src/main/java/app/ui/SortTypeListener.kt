/*
 * Applies a newly chosen sort type in the host fragment. It sets the toolbar title, resets the
 * keyword, passes the sort to the view model, then reports the keyword and sort to push tracking
 * and analytics.
 */
package app.ui

import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.home.usepoints2.filter.SortType

class SortTypeListener(private val owner: HostFragment) : SelectSortTypeListener {

    override fun onSortTypeChanged(sortType: SortType) {
        HostFragment.bindingOf(owner).toolbar.titleView.setText(sortType.stringId)
        HostFragment.setDefaultKeywordOf(owner)
        HostFragment.viewModelOf(owner).updateSortType(sortType)
        // Read after the update, so it reflects the reset keyword; null becomes an empty string.
        val keyword = HostFragment.viewModelOf(owner).currentState().keyword ?: ""

        PointsTrackingState.registry.getInstance().registerPushHandler(
            keyword, SearchTrigger.SORT as TrackingSource, "",
            sortType.trackingName
        )

        Analytics.tracker.getInstance().logEvent("", GASource.UsePointsSearch, keyword, sortType.gaScreenName)
    }
}
