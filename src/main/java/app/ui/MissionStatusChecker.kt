/*
 * Reports whether a string equals the value of any MissionStatus entry; unmatched strings give
 * false.
 */
package app.ui

import com.garvario.mymobione.mission.MissionStatus

object MissionStatusChecker {
    fun isValidStatus(status: String?): Boolean {
        return MissionStatus.entries.any { it.value == status }
    }
}
