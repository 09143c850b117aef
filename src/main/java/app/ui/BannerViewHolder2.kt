/*
 * RecyclerView holder that shows a paging banner carousel with a dots indicator. The constructor
 * wires the pager, adapter and indicator once, and bind pushes each page's banners and spacing
 * into that same adapter. reset cancels the adapter's auto scroll.
 */
package app.ui

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder2 internal constructor(
    private val binding: IndicatorBinding,
    internal val listener: IndexChangeListener,
    spacing: Int
) : RecyclerView.ViewHolder(binding.root) {

    private val pagerAdapter: BannerPagerAdapter = BannerPagerAdapter().apply { setHorizontalSpacing(spacing) }

    init {
        binding.pager
            .also(pagerAdapter::attachPager)
            .also { pagerAdapter.setListener(ForwardingCallback(this)) }
            .also { it.setAdapter(pagerAdapter) }

        binding.dotsIndicator.setViewPager(binding.pager, LoopPagerHelper(pagerAdapter))
    }

    fun bind(data: BannerPage, catalogListener: CatalogListener, spacing: Int) {
        // Dots show only when there are at least two banners, so a single or empty list hides
        // them.
        binding.dotsIndicator.isVisible = data.banners.size > 1
        pagerAdapter.setHorizontalSpacing(spacing)
        pagerAdapter.submitBanners(BannerClickListener(catalogListener), data.banners, data.options)
    }

    fun reset() {
        pagerAdapter.cancelAutoScroll()
    }

    companion object
}
