/*
 * Tab layout that wraps the context of each of its three constructors in Theme_CustomTabLayout, so
 * that theme's attributes apply to the layout and the tab views it inflates. initListeners adds a
 * TabSelectionListener6 instance. createTabView builds each tab from an inflated title binding
 * attached to the tab's own view.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.google.android.material.tabs.TabLayout
import com.garvario.mymobione.R

class CustomTabLayout : ViewPagerTabLayout {

    constructor(context: Context) : super(ContextThemeWrapper(context, R.style.Theme_CustomTabLayout))
    constructor(context: Context, attrs: AttributeSet) : super(ContextThemeWrapper(context, R.style.Theme_CustomTabLayout), attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ContextThemeWrapper(context, R.style.Theme_CustomTabLayout), attrs, defStyleAttr)

    override fun initListeners() {
        addOnTabSelectedListener(TabSelectionListener6())
    }

    override fun createTabView(tab: TabLayout.Tab, title: String): View {
        // Passing false keeps the binding out of tab.view, so the caller decides where the
        // returned root is attached.
        val binding = TabTitleInflater.inflate(LayoutInflater.from(context), tab.view, false)
        binding.titleView.text = title
        // The subtitle gets the same text as the title.
        binding.subtitleView.text = title
        return binding.root
    }
}
