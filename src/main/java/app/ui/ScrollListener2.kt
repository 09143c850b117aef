package app.ui

interface ScrollListener {
    fun onNoMoreToScroll()
    fun onContentScrollable()
}
