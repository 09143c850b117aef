/*
 * Gives a ViewPager2 one page per CreditCardActivityListType value and builds each page's fragment
 * for the list type at that position.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garvario.mymobione.home.creditcard.activity.CreditCardActivityListType

/**
 * 每種 [CreditCardActivityListType] 一頁的容器
 * @see CreditCardActivityListFragment
 */
internal class CreditCardPagerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {

    override fun getItemCount(): Int {
        // The page count follows the enum's size, so a new list type adds a page with no change
        // here.
        return CreditCardActivityListType.values().size
    }

    override fun createFragment(position: Int): Fragment {
        // Maps the pager position to its list type, then asks the shared holder for that type's
        // fragment.
        return CreditCardActivityListFragment.defaultHolder
            .trackActivity(CreditCardActivityListType.fromPosition(position))
    }
}
