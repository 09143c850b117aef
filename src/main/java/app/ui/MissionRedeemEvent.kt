/*
 * Immutable value grouping the page, mission title and redeem type of a mission redemption.
 */
package app.ui

import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.eventtracking.mission.MissionRedeemType

data class MissionRedeemEvent(
    val page: GASource,
    val missionTitle: String,
    val missionRedeemType: MissionRedeemType,
)
