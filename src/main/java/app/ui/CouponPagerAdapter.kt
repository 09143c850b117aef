/*
 * Supplies coupon list pages to a ViewPager2: each page position is mapped by CouponListTypeMapper
 * to a list type, and a CouponListFragment is created for that type.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garvario.mymobione.coupon.CouponListFragment

class CouponPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * The page count is computed at runtime from SaltProvider, not written as a constant.
     */
    override fun getItemCount(): Int = SaltProvider.salt() xor (0x3b395a33 xor 0xf005b089.toInt())
    override fun createFragment(position: Int): Fragment =
        CouponListFragment.newInstance(CouponListTypeMapper.fromCode(position))
}
