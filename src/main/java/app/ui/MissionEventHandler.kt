package app.ui

import com.garvario.mymobione.mission.data.BaseMissionListItem

/**
 * The mission list's row actions: a row or its button opens the mission's detail, a done mission's
 * claim asks for its reward.
 */
class MissionEventHandler(private val fragment: MissionListFragment) : MissionListCallback {

    override fun onMissionSelected(mission: BaseMissionListItem) {
        fragment.showLoadingState()
        fragment.presenter?.showDetail(mission.recordId, mission.title)
    }

    override fun onMissionAction(mission: BaseMissionListItem) = showDialog(mission.taskRuleId, mission.title)

    override fun showDialog(title: String, message: String) {
        fragment.presenter?.showMessage(title, message)
    }
}
