/*
 * Declares the mission list screen's operations that its presenter calls. Default methods map the
 * presenter's other names onto them, so an implementer writes only the abstract methods.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.mission.MissionFilterType
import com.garvario.mymobione.mission.data.BaseMissionListItem

/**
 * The mission list screen as its presenter ([TaskListController]) drives it; the presenter's calls
 * that the screen holds under other names are handed on to them.
 */
interface MissionListView2 : PresenterView<MissionListView> {
    fun loadMissions()
    fun openMissionDetail(missionId: String, eventKeyword: String)
    fun showList()
    fun showRefreshing()
    fun showLoading()
    fun showLoadingState()
    fun hideLoadingState()
    fun showMissions(missions: List<BaseMissionListItem>)
    fun showFilterTabs(filters: List<MissionFilterType>, selectedIndex: Int)
    fun showEmptyState()
    fun showErrorState()
    fun showStatusError(errorCode: MMOStatusCode)

    /**
     * Both showTaskListEmpty and showHistoryEmpty end in showEmptyState. showReloading goes to
     * showList, not showRefreshing, and hideLoading goes to hideLoadingState.
     */
    fun showItems(items: List<BaseMissionListItem>) = showMissions(items)
    fun showFilters(filters: List<MissionFilterType>, selectedIndex: Int) = showFilterTabs(filters, selectedIndex)
    fun showError(errorCode: MMOStatusCode) = showStatusError(errorCode)
    fun showTaskListEmpty() = showEmptyState()
    fun showHistoryEmpty() = showEmptyState()
    fun showReloading() = showList()
    fun hideLoading() = hideLoadingState()
    fun showTaskDialog(missionId: String, eventKeyword: String) = openMissionDetail(missionId, eventKeyword)
}
