/*
 * Backs a FragmentPagerAdapter with a fixed list of fragments and optional titles, and a page
 * position indexes both directly.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class TabPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    /**
     * Only the secondary constructors assign this, so the adapter must be built through one of
     * them before getItem or getCount runs.
     */
    private lateinit var fragments: List<Fragment>
    private var titles: Array<String> = emptyArray()

    constructor(fm: FragmentManager, fragments: List<Fragment>) : this(fm) {
        this.fragments = fragments
    }

    constructor(fm: FragmentManager, fragments: List<Fragment>, titles: Array<String>) : this(fm) {
        this.fragments = fragments
        this.titles = titles
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // With no titles, every page title is empty. Otherwise the titles array needs at least as
        // many entries as there are fragments.
        return if (titles.isNotEmpty()) titles[position] else ""
    }

    fun setTitles(titles: Array<String>) {
        this.titles = titles
    }
}
