/*
 * Contract for reporting mission selection and actions, and for requesting a titled dialog.
 */
package app.ui

import com.garvario.mymobione.mission.data.BaseMissionListItem

interface MissionListCallback {
    fun onMissionSelected(mission: BaseMissionListItem)
    fun onMissionAction(mission: BaseMissionListItem)
    fun showDialog(title: String, message: String)
}
