/*
 * On completion, stores true via AppPrefs.setCompleted, then removes UnsetState from the home view
 * model.
 */
package app.ui

import com.garvario.mymobione.home.home2.HomeFragment

class HomeCompletionListener(private val homeFragment: HomeFragment) : CompletionListener {
    override fun onCompleted() {
        AppPrefs.instance.setCompleted(true)

        homeFragment.viewModel.removeTask(UnsetState)
    }
}
