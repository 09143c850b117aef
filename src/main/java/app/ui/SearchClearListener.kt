/*
 * Whenever a view is offered, empties the DetailFragment's search bar query and text, removes its
 * focus, and always answers true.
 */
package app.ui

import android.view.View

class SearchClearListener(private val viewModel: DetailFragment) : ViewPredicate {

    override fun accepts(view: View): Boolean {
        viewModel.binding.searchBar.setQuery("")
        viewModel.binding.searchBar.setText("")
        viewModel.binding.searchBar.getSearchView().clearFocus()
        return true
    }
}
