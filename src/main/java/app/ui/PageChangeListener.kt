/*
 * Forwards page selections to the activity, telling it whether the pager moved back or forward,
 * then stores the new position for the next comparison; scroll events are ignored.
 */
package app.ui

import androidx.viewpager.widget.ViewPager

class PageChangeListener(private val invoicePrizeActivity: InvoicePrizeActivity3) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        when {
            // Moving from page 3 to page 1 reports false; reselecting the same page or moving to a
            // later one reports true.
            invoicePrizeActivity.currentPosition > position -> {
                invoicePrizeActivity.updateNavigation(false)
            }
            else -> {
                invoicePrizeActivity.updateNavigation(true)
            }
        }
        invoicePrizeActivity.currentPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }
}
