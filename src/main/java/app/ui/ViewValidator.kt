package app.ui

import android.view.View

class ViewValidator : ViewPredicate {
    override fun canPredicate(targetView: View): Boolean {
        return true
    }
}
