/*
 * Functional interface that tests a View, so a lambda can be passed directly.
 */
package app.ui

import android.view.View

fun interface ViewPredicate3 {
    fun test(view: View): Boolean
}
