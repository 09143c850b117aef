/*
 * Single test that decides whether a given View is accepted.
 */
package app.ui

import android.view.View

interface ViewPredicate {
  fun accepts(view: View): Boolean
}
