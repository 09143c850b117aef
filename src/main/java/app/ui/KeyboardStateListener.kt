package app.ui

/** Told whether a view's content reaches past its end, so that a screen can show its bottom divider. */
interface KeyboardStateListener {
    fun onEndReached()
    fun onScrollable()
    fun onContentChanged()
}
