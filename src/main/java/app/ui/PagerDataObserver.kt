/*
 * Keeps a tab strip matched to a pager's adapter. When the data changes or is invalidated, the
 * owner rebuilds its tabs from the adapter. The selected tab is the pager's page at that moment.
 */
package app.ui

import android.database.DataSetObserver
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * 适配器数据变化或失效时，让 owner 按适配器和当前页重新填充标签。
 */
class PagerDataObserver(
    private val owner: ViewPagerTabLayout,
    private val adapter: PagerAdapter,
    private val pager: ViewPager
) : DataSetObserver() {

    override fun onChanged() {
        // currentItem is read when the callback fires, not when the observer is built.
        ViewPagerTabLayout.populateTabsFromAdapter(owner, adapter, pager.currentItem)
    }

    override fun onInvalidated() {
        ViewPagerTabLayout.populateTabsFromAdapter(owner, adapter, pager.currentItem)
    }
}
