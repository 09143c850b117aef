package app.ui

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val fragment: BaseScreen) : OnBackPressedCallback(true) {

    override fun handleOnBackPressed() {
        // While the check holds, show the sheet over the screen instead of leaving it
        if (fragment.isFragmentActivityAlive()) {
            fragment.activity?.let { activity ->
                showSheet(activity, fragment.requireBinding().root)
            }
            return
        }

        fragment.refreshContent()
        fragment.navigateBack()
    }
}
