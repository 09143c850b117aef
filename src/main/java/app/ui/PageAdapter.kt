/*
 * Supplies a two-page pager with a statement page and a credit-applied page, and lets callers look
 * up those pages once they exist. ViewPager2 asks for the count, then creates pages by position.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PageAdapter(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The count is fixed, so createFragment only ever sees positions 0 and 1.
     */
    override fun getItemCount(): Int {
        return 2
    }

    /**
     * Any position other than 0 yields the credit-applied page.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            StatementFragment()
        } else {
            StatementCreditAppliedFragment()
        }
    }

    // Helper methods to access fragments
    fun getStatementFragment(): StatementFragment? {
        // Returns the first matching fragment currently in the manager, or null if the page has
        // not been created yet.
        return fragmentManager.fragments.find { it is StatementFragment } as? StatementFragment
    }

    fun getInterestChargedFragment(): StatementCreditAppliedFragment? {
        return fragmentManager.fragments.find { it is StatementCreditAppliedFragment } as? StatementCreditAppliedFragment
    }

    companion object {
        private const val FIRST_POSITION = 0
    }
}
