/*
 * Wraps a mission list item as a ListItem2, passing constant 1 to its base constructor.
 */
package app.ui

import com.garvario.mymobione.mission.data.BaseMissionListItem

data class MissionItemHolder2(val missionItem: BaseMissionListItem) : ListItem2(1)
