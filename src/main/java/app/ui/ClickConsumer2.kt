package app.ui

import android.view.View

internal class ClickConsumer2 : ViewPredicate {
    override fun accepts(view: View): Boolean {
        // Consume click but do nothing
        return true
    }
}
