/*
 * Adapts a banner pager to the dots indicator's loop contract by folding the looping pager
 * position back into the real item range.
 */
package app.ui

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class LoopPagerHelper(private val pager: BannerPagerAdapter) : BaseDotsIndicator.LoopPager {

    /**
     * Example: pager position 7 with 3 items selects dot 1.
     */
    override fun getRealCurrentItem(): Int = pager.getCurrentPosition() % pager.getItems().size

    override fun getRealCount(): Int = pager.getItems().size

    override fun getRealSelectedPosition(): Int = getRealCurrentItem()
}
