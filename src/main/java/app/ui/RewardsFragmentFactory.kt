package app.ui

import android.os.Bundle

object RewardsFragmentFactory {

    fun argKeyPrimary() = NotifyDetailFragment.idKey

    fun argKeySecondary() = NotifyDetailFragment.titleKey

    fun newInstance(primary: String, secondary: String): NotifyDetailFragment = NotifyDetailFragment().apply {
        arguments = Bundle().apply {
            putString(argKeyPrimary(), primary)
            putString(argKeySecondary(), secondary)
        }
    }
}
