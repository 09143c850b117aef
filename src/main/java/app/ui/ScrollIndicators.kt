package app.ui

import android.view.View
import androidx.core.view.isVisible

// The dialogs' scroll listeners show whether more content lies below on their binding's
// scrollIndicator / scrollController: the view that each binding holds for it.
val TabbedPageBinding.scrollIndicator: View get() = dividerView
val ListScreenBinding3.scrollIndicator: View get() = divider
val ListScreenBinding3.scrollController: View get() = divider
val CardLayoutBinding.scrollIndicator: View get() = backgroundView

/** Shows the indicator while the content can still scroll down. */
fun View.setScrollable(canScroll: Boolean) {
    isVisible = canScroll
}
