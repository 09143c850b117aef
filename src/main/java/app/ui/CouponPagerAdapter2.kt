/*
 * Shows a list as a three-page carousel in a ViewPager: pages 0, 1 and 2 are drawn by the
 * previous, current and next item holders, and a pager with two or more pages is set to the middle
 * one. Setting items re-registers the page-change listener and reloads the three holders from
 * currentPosition taken modulo the list size. With fewer than three items the page count equals
 * the list size and no listener is attached. Subclasses supply the page view and the binding of an
 * item to it.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

abstract class CouponPagerAdapter2<T> : PagerAdapter() {
    private var dirty = false
    private var listener: IndexListener? = null
    private var currentPosition: Int = 0
    private var pager: ViewPager? = null
    private var items: List<T> = emptyList()
    private var prevHolder = ItemViewHolder5(this)
    private var currentHolder = ItemViewHolder5(this)
    private var nextHolder = ItemViewHolder5(this)
    private var multiplier = 1
    private val pageChangeListener = TripPageChangeListener(this)

    abstract fun createView(container: ViewGroup): View

    abstract fun bindItem(layout: View, item: T, position: Int): View

    companion object {
        /** The page listener's view of the adapter: whether it pages at all, and its pages redrawn. */
        fun isLimitedOf(adapter: CouponPagerAdapter2<*>): Boolean = adapter.isLimited()

        fun refresh(adapter: CouponPagerAdapter2<*>) = adapter.updatePages()

        fun <T> getItemsOf(adapter: CouponPagerAdapter2<T>): List<T> = adapter.getItems()
    }

    fun setItems(items: List<T>) {
        this.items = items
        attachListener()
        updatePages()
    }

    fun getItems(): List<T> = items

    private fun isLimited() = this.getItems().size < 3
    fun getMultiplier(): Int = multiplier

    fun setMultiplier(multiplier: Int) {
        this.multiplier = multiplier
    }

    fun getCurrentPosition() = currentPosition

    fun setCurrentPosition(currentPosition: Int) {
        this.currentPosition = currentPosition
        // Every change, including the shift made inside updatePages, is reported to the listener.
        listener?.onIndexChanged(currentPosition)
    }

    fun setPager(pager: ViewPager) {
        this.pager = pager
    }

    fun getPager(): ViewPager? {
        return pager
    }

    /**
     * instantiateItem returns the page View itself as the key, so a page matches only its own
     * view.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun getCount(): Int {
        if (isLimited()) {
            return items.size
        }
        // Longer lists are shown by reloading these three holders rather than by adding pages.
        return 3
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        val view: View = obj as View
        container.removeView(view)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutResId: View
        if (position == 0) {
            layoutResId = prevHolder.createView(container)
        } else if (position == 2) {
            layoutResId = nextHolder.createView(container)
        } else {
            layoutResId = currentHolder.createView(container)
        }
        return layoutResId
    }

    private fun attachListener() {
        pager?.let { viewPager ->
            viewPager.removeOnPageChangeListener(pageChangeListener)
            if (!isLimited()) {
                viewPager.addOnPageChangeListener(pageChangeListener)
            }
        }
    }

    private fun selectInitialPage() {
        // Two or more pages land on index 1, the middle; a single page sits at 0 and an empty
        // adapter leaves the pager untouched.
        when (count) {
            1 -> pager?.setCurrentItem(0, false)
            0 -> {
            }
            else -> pager?.setCurrentItem(1, false)
        }
    }

    private fun updatePages() {
        if (items.isEmpty()) return
        // a position below 1 is shifted up by one list length
        if (currentPosition < 1) {
            setCurrentPosition(currentPosition + items.size)
        }
        // Example with 5 items and currentPosition 0: it becomes 5, giving prev 4, current 0, next
        // 1.
        prevHolder.position = (currentPosition - 1) % items.size
        currentHolder.position = currentPosition % items.size
        nextHolder.position = (currentPosition + 1) % items.size

        prevHolder.loadItem()
        currentHolder.loadItem()
        nextHolder.loadItem()
        selectInitialPage()
    }

    fun attachPager(pager: ViewPager) {
        // Only the first pager is taken; later calls are ignored, whereas setPager replaces it
        // without attaching the listener or selecting a page.
        if (this.pager == null) {
            this.pager = pager
            attachListener()
            selectInitialPage()
        }
    }

    fun setListener(listener: IndexListener?) {
        this.listener = listener
    }

    fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size
    }
}
