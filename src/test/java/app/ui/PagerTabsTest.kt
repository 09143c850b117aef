/*
 * Checks, under Robolectric, that ViewPagerTabLayout builds one tab per adapter page and follows
 * only the pager it was last bound to. Each test uses a set-up activity as context and gives the
 * pager its adapter before binding the tabs. Tabs are then read back or selected by index.
 */
package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Tabs over a pager: ViewPagerTabLayout makes a tab for each of a ViewPager's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PagerTabsTest {

    @Test
    fun aPageWithoutATitleKeepsItsTabSoEachTabOpensItsOwnPage() {
        val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val pager = ViewPager(context).apply {
            adapter = object : PagerAdapter() {
                override fun getCount() = 3
                // Page 1 has a null title, so the first assertion can show that its tab still
                // exists.
                override fun getPageTitle(position: Int) = if (position == 1) null else "Page $position"
                // instantiateItem returns the page's view itself as the page key, so identity is
                // the match.
                override fun isViewFromObject(view: View, item: Any) = view === item
                override fun instantiateItem(container: ViewGroup, position: Int) = View(context).also { container.addView(it) }
                override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
            }
        }
        val tabs = ViewPagerTabLayout(context).apply { setupWithViewPager(pager) }

        // The untitled page's tab reads as "". Without that tab the list would hold two entries,
        // and index 2 would not exist.
        assertEquals(listOf("Page 0", "", "Page 2"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Selecting tab 2 must move the pager to page 2, so tab indexes stay equal to page indexes
        // past the untitled page.
        tabs.getTabAt(2)!!.select()
        assertEquals(2, pager.currentItem)
    }

    @Test
    fun aPagerLeftForAnotherNoLongerMovesTheTabs() {
        val context = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val first = threePages(context)
        val second = threePages(context)
        // The second setupWithViewPager call rebinds the tabs from the first pager to the second.
        val tabs = ViewPagerTabLayout(context).apply { setupWithViewPager(first); setupWithViewPager(second) }

        // Moving the abandoned pager to page 2 must leave the selected tab at 0 and the second
        // pager on page 0.
        first.currentItem = 2
        assertEquals(0, tabs.selectedTabPosition)
        assertEquals(0, second.currentItem)
    }

    /**
     * Builds a pager with three titled pages, "Page 0" to "Page 2".
     */
    private fun threePages(context: FragmentActivity) = ViewPager(context).apply {
        adapter = object : PagerAdapter() {
            override fun getCount() = 3
            override fun getPageTitle(position: Int) = "Page $position"
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun instantiateItem(container: ViewGroup, position: Int) = View(context).also { container.addView(it) }
            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
    }
}
