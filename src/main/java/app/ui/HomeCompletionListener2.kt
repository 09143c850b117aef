/*
 * On completion, sets the completed flag in AppPrefs, then asks the home fragment's view model to
 * remove the UnsetState task.
 */
package app.ui

import com.garvario.mymobione.home.home2.HomeFragment

class HomeCompletionListener2(
    internal val fragment: HomeFragment,
) : CompletionListener {
    override fun onCompleted() {
        AppPrefs.instance.setCompleted(true)
        fragment.viewModel.removeTask(UnsetState)
    }
}
