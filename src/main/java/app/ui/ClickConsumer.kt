package app.ui

import android.view.View

/**
 * 對任何 View 一律回傳 true 的 ViewPredicate
 */
class ClickConsumer internal constructor() : ViewPredicate {
    override fun accepts(view: View): Boolean {
        return true
    }
}
