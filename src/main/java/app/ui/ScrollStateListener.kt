/*
 * Relays keyboard-state events to the callback held by a ScrollCheckListener.
 */
package app.ui

class ScrollStateListener internal constructor(internal val scrollCheckListener: ScrollCheckListener) : KeyboardStateListener {

    override fun onEndReached() {
        scrollCheckListener.callback.onNoMoreToScroll()
    }

    override fun onScrollable() {
        scrollCheckListener.callback.onContentScrollable()
    }

    /**
     * A content change is reported the same way as becoming scrollable.
     */
    override fun onContentChanged() {
        scrollCheckListener.callback.onContentScrollable()
    }
}
