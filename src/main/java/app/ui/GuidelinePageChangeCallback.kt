/*
 * Forwards each ViewPager2 page selection to the GuidelineActivity, which updates its bottom
 * button for the selected position.
 */
package app.ui

import androidx.viewpager2.widget.ViewPager2
import com.garvario.mymobione.guideline.GuidelineActivity

class GuidelinePageChangeCallback(private val activity: GuidelineActivity) :
    ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        activity.updateBottomButton(position)
    }
}
