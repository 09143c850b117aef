/*
 * Reacts to ViewPager2 page selections for the owning activity. Each selection notifies the tab
 * handler, but the first one seen before the view model is ready only marks it ready, so no info
 * dialog appears for it.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2

class PageSelectionListener(private val owner: StatementCreditActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(pos: Int) {
        super.onPageSelected(pos)
        StatementCreditActivity.onTabChangedOf(owner, pos)
        if (StatementCreditActivity.viewModelOf(owner).isReady()) {
            StatementCreditActivity.showInfoDialogOf(owner, pos)
        } else {
            StatementCreditActivity.viewModelOf(owner).setReady()
        }
    }
}
