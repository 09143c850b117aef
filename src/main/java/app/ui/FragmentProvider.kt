/*
 * Function object that always returns the fragment it was built with.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val thisViewModels: Fragment) : () -> Fragment {
    override fun invoke() = thisViewModels
}
