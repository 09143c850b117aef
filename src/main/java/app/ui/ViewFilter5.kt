/*
 * Predicate over a possibly null View that returns whether the view is accepted.
 */
package app.ui

import android.view.View

interface ViewFilter5 {
    fun accept(v: View?): Boolean
}
