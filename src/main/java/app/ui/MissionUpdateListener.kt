package app.ui

import com.garvario.mymobione.data.ActivityInfo

class MissionUpdateListener(private val owner: PagerAdapter2) : MissionItemHolder2 {
    override fun onMissionUpdated(info: ActivityInfo) {
        owner.self.updateActivity(owner.indexOfPid(info.pid), info)
    }
}
