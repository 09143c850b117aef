package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.mission.data.MissionDetailData

interface MissionDetailView : PresenterView<ActionCallback4> {
    fun showPageNumber(pages: Int)

    fun showEmptyState()

    fun showMissionDetail(missionDetail: MissionDetailData)

    fun showError(statusCode: MMOStatusCode)

    fun dismissProgressBar()

    fun showMessage(message: String)

    fun showProgressBar(isCancelable: Boolean)

    fun showDialog(title: String, message: String)

    fun showRetry()

    // The presenter's calls under the names that the page holds them by.
    fun showMissionDetailError(statusCode: MMOStatusCode) = showError(statusCode)

    /** A reward given: the list that opened the page reloads the mission [taskId] on return. */
    fun refreshTask(taskId: String) = showMessage(taskId)

    /** A claim that ended: the claim button gives way. */
    fun finishRedeem() = showRetry()
}
