package app.ui

import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator

class LoopPagerHelper(private val pager: BannerPagerAdapter) : BaseDotsIndicator.LoopPager {

    override fun getRealCurrentItem(): Int = pager.getCurrentPosition() % pager.itemCount

    override fun getRealCount(): Int = pager.itemCount

    override fun getRealSelectedPosition(): Int = getRealCurrentItem()
}
