/*
 * A predicate that accepts every view unconditionally. Its constructor is internal, so only this
 * module can create one.
 */
package app.ui

import android.view.View

class ViewConsumer internal constructor() : ViewPredicate {
    override fun accepts(view: View): Boolean = true
}
