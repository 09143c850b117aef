/*
 * Runs work for TreePointsActivity's pager once it settles: it opens the knowledge base, logs the
 * page's label and updates the cache.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

internal class PagerScrollListener(private val host: TreePointsActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        // Dragging and settling states return early, so the work runs only when scrolling stops.
        if (state != ViewPager2.SCROLL_STATE_IDLE) return

        val container = host.binding
        val index = container.pager.currentItem

        // The index is zero-based, so page 0 is sent as "1".
        Injector.provideKnowledgeBaseApi().openKnowledgeBase((index + 1).toString())

        Analytics.instance().logMessage2(
            host.viewModelOf().periodLabels[index]
        )

        host.viewModelOf().itemCache(index, false)
    }

}
