/*
 * ViewPager2 adapter with one page per StatementCreditCouponListType constant, each page being a
 * StatementCreditCouponFragment for the type that fromPosition maps its index to.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.garvario.mymobione.home.creditcard.statementcredit.coupon.StatementCreditCouponListType

class StatementCreditCouponPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = StatementCreditCouponListType.values().size

    /**
     * Position runs from 0 up to the enum's value count minus one.
     */
    override fun createFragment(position: Int): Fragment =
        StatementCreditCouponFragment.newInstance(
            StatementCreditCouponListType.fromPosition(position)
        )
}
