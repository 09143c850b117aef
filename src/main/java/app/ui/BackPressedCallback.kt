package app.ui

import android.app.Activity
import android.view.View
import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val fragment: BaseScreen<*>) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // While the check holds, hide the keyboard before leaving the screen
        if (fragment.isFragmentActivityAlive()) {
            fragment.activity?.let { activity ->
                showSheet(activity, fragment.requireBinding().root)
            }
        }

        fragment.refreshContent()
        fragment.navigateBack()
    }
}

/** Hides the soft keyboard from [view]'s window (the hub's keyboard helper under the name this caller gives it). */
private fun showSheet(activity: Activity, view: View) = LayoutBindings7.hideKeyboard(activity, view, 0)
