/*
 * Pages through a fixed list of notification messages and creates one detail fragment per entry.
 * The page count is simply the size of that list.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvario.mymobione.notify.data.model.NotifyMessageItem

class NotifyPagerAdapter2(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val notifyItems: List<NotifyMessageItem>,
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        return notifyItems.size
    }

    override fun createFragment(position: Int): Fragment {
        // A null serial id or title is passed on as an empty string.
        return NotifyDetailFragment.newInstance(
            notifyItems[position].serialid ?: "",
            notifyItems[position].notifyTitle ?: "",
        )
    }
}
