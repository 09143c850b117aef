package app.ui

import android.view.View

/**
 * A popup button's listener written as a lambda (showPopup and MessageDialog take a [ViewPredicate]):
 * the tap runs [onClick], then the popup closes.
 */
fun PopupClickListener(onClick: (View) -> Unit): ViewPredicate = object : ViewPredicate {
    override fun accepts(view: View): Boolean {
        onClick(view)
        return true
    }
}
