/*
 * A TabLayout subclass that builds tabs with a custom two-text view and keeps them in sync with
 * either a ViewPager2, through a TabLayoutMediator, or a classic ViewPager, through listeners it
 * registers itself. Tab titles come from a list of strings or from the PagerAdapter's page titles,
 * and every label goes through setTabLabel so the text and custom view match. For a ViewPager it
 * caches each listener, the observed adapter and the pager itself, so a later attach can remove
 * the previous ones before adding new ones. One shared badge drawable can be attached to or
 * detached from a tab's custom view.
 */
package app.ui

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garvario.mymobione.R

open class ViewPagerTabLayout : TabLayout {

    // --- ViewPager2 mediator support ---
    private var mediator: TabLayoutMediator? = null

    // --- Cached listeners / state so we can detach cleanly ---
    private var viewPagerTabListener: ViewPagerOnTabSelectedListener? = null
    private var pageChangeListener: TabLayoutOnPageChangeListener? = null
    private var adapterChangeListener: ViewPager.OnAdapterChangeListener? = null
    private var adapterObserver: DataSetObserver? = null
    private var pagerAdapter: PagerAdapter? = null
    /**
     * The pager the cached page-change and adapter-change listeners were added to; attachViewPager
     * removes them from this pager, not from the new one.
     */
    private var attachedPager: ViewPager? = null

    // Badge drawable
    private val badgeDrawable: BadgeDrawable = BadgeDrawable.create(context).apply {
        backgroundColor = ContextCompat.getColor(context, R.color.colo_wd)
        horizontalOffset = -ViewHelper.dipToPixels(context, 6f)
    }

    /**
     * Each constructor wraps the given context in Base_Theme_AppCompat before TabLayout receives
     * it, then registers the default listener.
     */
    constructor(context: Context) : super(themedContext1(context)) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(themedContext2(context), attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int)
            : super(themedContext3(context), attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        // Registers the default listeners
        initListeners()
    }

    /**
     * Runs during construction; subclasses can override it to replace or extend the default
     * selection listener.
     */
    protected open fun initListeners() {
        // Default tab selection listener
        addOnTabSelectedListener(TabSelectionListener())
    }

    // --- Tab creation helpers ---

    fun addTabs(list: List<String>) {
        for (title in list) {
            val tab = createTab(title)
            addTab(tab)
        }
    }

    /**
     * Connects a ViewPager2 to this tab layout through a TabLayoutMediator,
     * taking the tab titles from [list].
     */
    fun attachViewPager2(
        viewPager2: ViewPager2,
        list: List<String>,
        autoRefresh: Boolean = true,
        smoothScroll: Boolean = true
    ) {
        // Clean previous mediator
        mediator?.detach()

        // The mediator calls this for each position it builds, so list needs at least as many
        // entries as the ViewPager2 adapter has items or list[position] throws; tab labels come
        // from list, not from the adapter.
        val newMediator = TabLayoutMediator(this, viewPager2, autoRefresh, smoothScroll) { tab, position ->
            setTabLabel(tab, list[position])
        }
        newMediator.attach()
        mediator = newMediator
    }

    fun setTabs(list: List<String>, initialPosition: Int = 0) {
        removeAllTabs()
        list.forEachIndexed { index, item ->
            val tab = createTab(item)
            addTab(tab, index == initialPosition)
        }
    }

    /**
     * A null adapter only clears the tabs, and a null page title becomes an empty label; for
     * example, an adapter with count 3 and selectedPosition 1 yields three tabs with the second
     * selected.
     */
    private fun populateTabs(adapter: PagerAdapter?, selectedPosition: Int = 0) {
        removeAllTabs()
        if (adapter == null) return
        for (i in 0 until adapter.count) {
            val title = adapter.getPageTitle(i) ?: ""
            val tab = createTab(title.toString())
            addTab(tab, i == selectedPosition)
        }
    }

    private fun createTab(title: String): Tab {
        val tab = newTab()
        setTabLabel(tab, title)
        return tab
    }

    private fun setTabLabel(tab: Tab, title: String) {
        // Text fallback
        tab.text = title
        // Custom view built by createTabView
        tab.customView = createTabView(tab, title)
    }

    /**
     * Inflates the custom tab view and shows [title] in both of its text views.
     */
    protected open fun createTabView(tab: Tab, title: String): View {
        // Inflated with tab.view as the parent for layout params but not attached to it; the
        // returned root becomes the tab's custom view.
        val binding: FrameTextBinding2 =
            ItemListFrameInflater.inflate(LayoutInflater.from(context), tab.view, false)
        binding.firstText.text = title
        binding.secondText.text = title
        return binding.root
    }

    // --- ViewPager1 attach / sync ---

    override fun setupWithViewPager(viewPager: ViewPager?) {
        // A null pager is ignored rather than detached, so any previously registered listeners
        // stay in place.
        if (viewPager != null) {
            attachViewPager(viewPager)
        }
    }

    override fun setupWithViewPager(viewPager: ViewPager?, autoRefresh: Boolean) {
        if (viewPager != null) {
            attachViewPager(viewPager, autoRefresh)
        }
    }

    /**
     * Each of the three steps removes the previously cached listener before registering a new one,
     * so attaching again, even to another pager, leaves no duplicate listeners.
     */
    fun attachViewPager(
        viewPager: ViewPager,
        autoRefresh: Boolean = true,
        smoothScroll: Boolean = true
    ) {
        // 1) Remove old selection listener
        viewPagerTabListener?.let { removeOnTabSelectedListener(it) }
        val tabSelection = SmoothTabSelectedListener(viewPager, smoothScroll)
        addOnTabSelectedListener(tabSelection)
        viewPagerTabListener = tabSelection

        // 2) Remove old page change listener
        pageChangeListener?.let { attachedPager?.removeOnPageChangeListener(it) }
        // The standard TabLayout listener that moves the indicator and selected tab as the pager
        // scrolls.
        val pageChange = TabLayoutOnPageChangeListener(this)
        viewPager.addOnPageChangeListener(pageChange)
        pageChangeListener = pageChange

        // 3) Remove old adapter change listener
        adapterChangeListener?.let { attachedPager?.removeOnAdapterChangeListener(it) }
        // Callbacks from any pager other than the one attached here are ignored.
        val adapterChange = ViewPager.OnAdapterChangeListener { vp, oldAdapter, newAdapter ->
            if (viewPager == vp) {
                // Clean up old adapter observer
                adapterObserver?.let { obs ->
                    pagerAdapter?.unregisterDataSetObserver(obs)
                }
                pagerAdapter = newAdapter

                // Register new adapter observer
                if (newAdapter != null && autoRefresh) {
                    // An observer watches the adapter only when autoRefresh is true; otherwise
                    // tabs are rebuilt only when the adapter itself is replaced.
                    val obs = PagerDataObserver(this, newAdapter, viewPager)
                    newAdapter.registerDataSetObserver(obs)
                    adapterObserver = obs
                }
                // Tabs are rebuilt after every adapter change, with the pager's current item
                // selected.
                populateTabs(pagerAdapter, viewPager.currentItem)
            }
        }
        viewPager.addOnAdapterChangeListener(adapterChange)
        // Called once directly so the current adapter's tabs appear right away instead of waiting
        // for the next setAdapter.
        adapterChange.onAdapterChanged(viewPager, null, viewPager.adapter)
        adapterChangeListener = adapterChange
        attachedPager = viewPager
    }

    // --- Badge helpers ---

    fun setTabBadgeAttachedAt(position: Int, isAttached: Boolean) {
        getTabAt(position)?.let {
            setTabBadgeAttached(it, isAttached)
        }
    }

    /**
     * Tabs without a custom view are skipped; posting defers the attach until the view has been
     * laid out, because BadgeUtils positions the badge from the anchor view's bounds.
     */
    fun setTabBadgeAttached(tab: Tab, isAttached: Boolean) {
        tab.customView?.let { customView ->
            customView.post {
                attachBadge(isAttached, customView)
            }
        }
    }

    /**
     * Attaching and detaching both use the same shared drawable on the given custom view.
     */
    private fun attachBadge(isAttached: Boolean, customView: View) {
        if (isAttached) {
            BadgeUtils.attachBadgeDrawable(badgeDrawable, customView)
        } else {
            BadgeUtils.detachBadgeDrawable(badgeDrawable, customView)
        }
    }

    companion object {
        /**
         * Rebuilds the tabs of [vp2TabLayout] from [adapter].
         */
        @JvmStatic
        fun populateTabsFromAdapter(
            vp2TabLayout: ViewPagerTabLayout,
            adapter: PagerAdapter?,
            selectedPosition: Int
        ) {
            // Gives callers outside the class access to the private populateTabs.
            vp2TabLayout.populateTabs(adapter, selectedPosition)
        }

        // Context theming
        private fun themedContext1(context: Context): Context =
            ContextThemeWrapper(context, R.style.Base_Theme_AppCompat)

        private fun themedContext2(context: Context): Context =
            ContextThemeWrapper(context, R.style.Base_Theme_AppCompat)

        private fun themedContext3(context: Context): Context =
            ContextThemeWrapper(context, R.style.Base_Theme_AppCompat)
    }
}
