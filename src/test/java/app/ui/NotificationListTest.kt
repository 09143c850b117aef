package app.ui

import com.garvario.mymobione.notify.data.model.NotifyMessageItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The notification list's adapter: what reading, deleting and select-all do to the member's
 * messages. (The rows themselves stop at the read button, whose id is of the seed family that
 * matches no resource.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NotificationListTest {

    private fun list() = NotificationAdapter().apply {
        setItems(listOf(NotifyMessageItem("1", "a"), NotifyMessageItem("2", "b"), NotifyMessageItem("3", "c")))
    }

    private fun NotificationAdapter.read() = items.map { it.notifyIsRead }

    @Test
    fun readingMarksOnlyTheChosenMessages() {
        val list = list()
        list.markRead(arrayOf("2"))
        assertEquals(listOf(false, true, false), list.read())

        list.markRead(list.getAllIds())
        assertEquals(listOf(true, true, true), list.read())
    }

    @Test
    fun deletingRemovesTheChosenMessagesAndEditModeStartsWithNoneSelected() {
        val list = list()
        list.removeItems(arrayOf("1", "3"))
        assertEquals(listOf("2"), list.items.map { it.serialid })

        list.getAllIds()
        list.setEditMode(true)
        assertEquals(0, list.selectedIds.size)
    }
}
