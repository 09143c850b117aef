/*
 * Keeps the pager owner in step on each page change by storing the position, refreshing the title
 * and recording the item's serial id.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import com.garvario.mymobione.notify.data.model.NotifyMessageItem

class NotifyPageChangeCallback(
    private val owner: NotifyPagerActivity
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        owner.startPage = position
        owner.refreshTitle()

        (owner.items[position] as NotifyMessageItem).let { item ->
            item.serialid?.let { owner.selectedNames.add(it) }
            // Only items with a title open a banner and log an event, and the title is passed as
            // both arguments.
            item.notifyTitle?.let { title ->
                BroadcastListener.getInstance().openEventBanner(title)
                AnalyticsTracker.getInstance().EventLogger(title, title)
            }
        }
    }
}
