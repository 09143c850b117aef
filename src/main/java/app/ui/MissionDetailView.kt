package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.mission.data.MissionDetailData

internal interface MissionDetailView : PresenterView<ActionCallback4> {
    fun showPageNumber(pages: Int)

    fun showEmptyState()

    fun showMissionDetail(missionDetail: MissionDetailData)

    fun showErrorMessage(statusCode: MMOStatusCode)

    fun dismissProgressBar()

    fun showNoDataMessage(message: String)

    fun showProgressBar(isCancelable: Boolean)

    fun showConfirmDialog(title: String, message: String)

    fun showRetry()
}
