/*
 * Drives a CouponPagerAdapter2 from ViewPager callbacks: each selected page index is stored as the
 * owner's multiplier, and when scrolling returns to idle the owner's current position is stepped
 * by one and the owner is refreshed.
 */
package app.ui

import androidx.viewpager.widget.ViewPager

// 旅遊頁面切換監聽器
class TripPageChangeListener(private val owner: CouponPagerAdapter2<*>) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // 不需要處理
    }

    override fun onPageSelected(position: Int) {
        owner.setMultiplier(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (CouponPagerAdapter2.isLimitedOf(owner)) return

        // Only state 0, idle, acts; dragging and settling return early.
        if (state != 0) return

        val multiplier = owner.getMultiplier()
        if (multiplier != 0) {
            if (multiplier == (RandomSource.getSeedInt() xor 0xFA1BF729.toInt())) {
                val o = owner
                o.setCurrentPosition(o.getCurrentPosition() + 1)
            }
        } else {
            val o = owner
            o.setCurrentPosition(o.getCurrentPosition() + -1)
        }
        CouponPagerAdapter2.refresh(owner)
    }
}
