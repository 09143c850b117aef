/*
 * Builds a NotifyDetailFragment whose arguments carry two strings under that fragment's own keys.
 */
package app.ui

import android.os.Bundle

object RewardsFragmentFactory {

    fun argKeyPrimary() = NotifyDetailFragment.ARG_ID_KEY

    fun argKeySecondary() = NotifyDetailFragment.ARG_TITLE_KEY

    /**
     * primary goes under ARG_ID_KEY and secondary under ARG_TITLE_KEY.
     */
    fun newInstance(primary: String, secondary: String): NotifyDetailFragment = NotifyDetailFragment().apply {
        arguments = Bundle().apply {
            putString(argKeyPrimary(), primary)
            putString(argKeySecondary(), secondary)
        }
    }
}
