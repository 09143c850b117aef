/*
 * Receives a task lookup's outcome for the mission detail presenter; both paths dismiss the
 * progress bar first, then either build and show the mission detail or show the error status.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.task.GetTaskCallback
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.mission.data.MissionDetailData

class MissionTaskCallback(private val presenter: MissionDetailPresenterImpl) : GetTaskCallback {

    override fun onSuccess(task: Task) {
        presenter.screen.dismissProgressBar()
        val data = MissionDetailData(task)
        // The detail is kept on the presenter as well as shown.
        presenter.missionDetail = data
        presenter.screen.showMissionDetail(data)
    }

    override fun onError(statusCode: MMOStatusCode) {
        presenter.screen.dismissProgressBar()
        presenter.screen.showMissionDetailError(statusCode)
    }
}
