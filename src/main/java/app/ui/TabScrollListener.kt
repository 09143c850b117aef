/*
 * Scrolls an exchange detail screen to the section of the tab the user presses. The owner's tab
 * syncing is paused during the animation. The listener also records a cart entry and a category
 * event. Only onTabSelected does work.
 */
package app.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TabScrollListener internal constructor(
    private val owner: ExchangeDetailActivity2,
    private val tabViews: List<View>
) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Returns when the tab or its view is null. Selections made in code, with no press, are
        // ignored.
        val isPressed = tab?.view?.isPressed ?: return
        if (isPressed) {
            val zeta = KeyZeta.get()
            val sizeMask = (0x301af335 or 0xfb26198f.toInt()) and (807072565.inv() or (-81389169).inv())
            // Length of the on-screen location arrays, kept in encoded form
            val locationSize = (sizeMask.inv() and zeta) or (zeta.inv() and sizeMask)
            val outPoint = IntArray(locationSize)
            this.owner.binding.scrollView.getLocationOnScreen(outPoint)
            // Index 1 holds the on-screen y coordinate.
            val scrollViewY = outPoint[1]
            val tabNewLocation = IntArray(locationSize)
            this.tabViews[tab.position].getLocationOnScreen(tabNewLocation)
            // The scroll distance is the section top minus the scroll view top minus a dip margin.
            // For example, 900 − 200 − 48 px scrolls 652 px down.
            val scrollViewLocation = tabNewLocation[1] - scrollViewY - ViewHelper.dipToPixels(
                this.owner,
                Float.fromBits(KeyZeta.get() xor (0x1b1a9a04 xor 0x91a670bc.toInt()))
            )
            // The coroutine is cancelled if the owner's lifecycle ends, so tab checking might not
            // be turned back on.
            this.owner.lifecycleScope.launch {
                // Tab checking is disabled while the scroll runs, so scroll callbacks cannot
                // reselect tabs.
                this@TabScrollListener.owner.setShouldCheckTabs(false)
                this@TabScrollListener.owner.binding.scrollView.smoothScrollBy(0, scrollViewLocation, this@TabScrollListener.owner.requestCode)
                // Waits as long as the scroll duration, also requestCode milliseconds, before
                // checking resumes.
                delay(this@TabScrollListener.owner.requestCode.toLong())
                this@TabScrollListener.owner.setShouldCheckTabs(true)
            }
            val exchangeData = owner.viewModel.detail
            // No cart entry is added until the detail has loaded.
            if (exchangeData != null) {
                owner.addToCart(exchangeData, tab.text.toString())
            }
            BroadcastListener.getInstance().openCategoryPage(tab.text.toString())
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
}
