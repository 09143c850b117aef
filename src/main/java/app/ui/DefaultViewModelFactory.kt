/*
 * Supplies SearchViewModel's factory through a function-style provider of
 * ViewModelProvider.Factory.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

object DefaultViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = SearchViewModel.provideFactory()
}
