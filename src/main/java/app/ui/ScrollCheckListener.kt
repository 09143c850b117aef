package app.ui

import android.view.View

/**
 * Checks after each layout whether [view] can still scroll down and tells [callback] through a
 * [ScrollStateListener]: scrollable, or at its end.
 */
class ScrollCheckListener(private val view: View, internal val callback: ScrollListener2) : View.OnLayoutChangeListener {
    private val state: KeyboardStateListener = ScrollStateListener(this)

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        if (view.canScrollVertically(1)) state.onScrollable() else state.onEndReached()
    }
}
