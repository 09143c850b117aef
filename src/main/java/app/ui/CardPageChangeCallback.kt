/*
 * Reports ViewPager2 page selections by looking up the card at the new position in the adapter's
 * first item and passing it to the adapter's host.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

class CardPageChangeCallback(private val adapter: PagerAdapter2) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)

        val vmit = adapter.items[0] as? CardListModel ?: return

        val rni = vmit.cards.getOrNull(position) ?: return
        // The flag compares the new position with the page stored on the previous selection, so
        // currentPage must be updated only after this call.
        adapter.host.selectCard(position == adapter.currentPage, rni)
        adapter.currentPage = position
    }
}
