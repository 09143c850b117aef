/*
 * Click predicate that shows the fragment's loading state before asking its view model to reload,
 * and consumes the event.
 */
package app.ui

import android.view.View

internal class LoadingClickListener(private val loadingView: MemberTermsFragment) :
    ViewPredicate {
    override fun accepts(view: View): Boolean {
        loadingView.showLoading()
        loadingView.viewModel.reload()
        return true
        ;
    }
}
