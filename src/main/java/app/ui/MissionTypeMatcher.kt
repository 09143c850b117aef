/*
 * Tells whether a string equals the value of any MissionType; a string that matches none gives
 * false.
 */
package app.ui

import com.garvario.mymobione.mission.MissionType

class MissionTypeMatcher private constructor() {

    fun String?.knownMissionTypes(): Boolean {
        val types = MissionType.values()
        return types.any {
            this == it.value
        }
    }
}
