package app.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/** Scrolls a list to the section that a tab stands for, [offset] pixels below the top. */
object TabScrollHelper {
    fun scrollToTab(list: RecyclerView, tab: TabLayout.Tab, offset: Int) {
        (list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(tab.position, offset)
            ?: list.scrollToPosition(tab.position)
    }
}
