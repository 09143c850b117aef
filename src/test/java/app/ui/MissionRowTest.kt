package app.ui

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.task.Task
import com.garvario.mymobione.mission.data.BaseMissionListItem
import com.garvario.mymobione.mission.data.MissionAchieveItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A row of the missions list (MissionListAdapter, as MissionListFragment sets it up): a mission
 * whose events are all done gets the achieved row, which shows its title and progress, and its claim
 * button hands the mission to the list. The list screen itself (MissionListFragment) inflates its layout
 * and stops at its filter tabs, whose id is of the written seed's family (RandomSource); the detail page
 * stops at AppBaseActivity's hidden lookups.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MissionRowTest {

    @Test
    fun anAchievedMissionShowsItsProgressAndItsClaimHandsItOn() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picked = mutableListOf<BaseMissionListItem>()
        val adapter = MissionListAdapter(listener = object : MissionListCallback {
            override fun onMissionSelected(mission: BaseMissionListItem) {
                picked += mission
            }

            override fun onMissionAction(mission: BaseMissionListItem) {}
            override fun showDialog(title: String, message: String) {}
        })
        val task = Task(taskRuleId = "r1", title = "Walk", type = "PERMANENT", status = "IN_PROGRESS", achieveEventCount = 3, totalEventCount = 3)
        val item = MissionAchieveItem(MissionTaskItem(task))
        adapter.setItems(listOf(item))
        val row = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }

        val view = row.itemView
        assertEquals("Walk", view.findViewById<TextView>(R.id.mission_achieve_title).text.toString())
        assertEquals(activity.getString(R.string.mission_item_progress, "3/3"), view.findViewById<TextView>(R.id.mission_achieve_progress).text.toString())
        assertEquals(View.GONE, view.findViewById<View>(R.id.mission_achieve_due_date).visibility)

        view.findViewById<View>(R.id.mission_achieve_claim).performClick()
        assertSame(item, picked.single())
    }
}
