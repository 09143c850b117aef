package app.ui

import android.view.View

/**
 * Click listener that finishes the given activity when a view is clicked.
 */
class DismissClickListener(
    /** The activity that is finished on click */
    private val activity: ExemptActivity
) : ViewPredicate {

    /**
     * Finishes the activity.
     *
     * @param view The view that was clicked (unused)
     * @return true (click consumed)
     */
    override fun accepts(view: View): Boolean {
        activity.finish()  // Close the activity
        return true
    }
}
