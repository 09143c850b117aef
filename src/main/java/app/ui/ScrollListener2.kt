/*
 * Two callbacks, one for scrollable content and one when scrolling can go no further.
 */
package app.ui

interface ScrollListener2 {
    fun onNoMoreToScroll()
    fun onContentScrollable()
}
