/*
 * Maps a clicked activity info to its pid's index and passes both to the owner's host.
 */
package app.ui

import com.garvario.mymobione.data.ActivityInfo

class MissionUpdateListener(private val owner: PagerAdapter2) : ActivityInfoClickListener {
    override fun onActivityInfoClick(info: ActivityInfo) {
        owner.host.updateActivity(owner.findPidIndex(info.pid), info)
    }
}
