/*
 * Handles page callbacks from a ViewPager2 in CouponDetailFragment. It records the selected page
 * in a shared Ref. When the scroll state matches a key-derived value, it launches a delayed
 * coroutine that scrolls that page's fragment to the top. A drag cancels the pending job. Both Ref
 * holders are passed in, so the fragment and this callback see the same position and job.
 */
package app.ui

import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PageChangeListener2(private val selectedPosition: Ref.IntRef, private val autoScrollJob: Ref.ObjectRef<Job?>, private val owner: CouponDetailFragment) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        selectedPosition.element = position
    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state != ViewPager2.SCROLL_STATE_DRAGGING) {
            if (state == ScrambleKey.get() xor 0xcb3ceaba.toInt()) {
                autoScrollJob.element = owner.lifecycleScope.launch {
                    // During the 300 ms delay, a new drag can still cancel the job before any
                    // scrolling happens.
                    delay(300)
                    // Position 0 scrolls the info fragment and any other position scrolls the
                    // detail fragment. A null adapter or fragment means nothing happens.
                    if (selectedPosition.element == 0) {
                        owner.pagerAdapter
                            ?.findInfoFragment()
                            ?.scrollToTop()
                    } else {
                        owner.pagerAdapter
                            ?.findDetailFragment()
                            ?.scrollToTop()
                    }
                }
            }
        } else {
            // Only the job currently stored in the Ref is cancelled.
            autoScrollJob.element?.cancel()
        }
    }
}
