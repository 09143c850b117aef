/*
 * Logs each selected tab's text as an analytics event against the owning
 * CreditCardActivityListActivity, then navigates. The first tab opens online banking, and any
 * other tab opens the tutorial.
 */
package app.ui

import com.google.android.material.tabs.TabLayout

class TabSelectionListener5(private val fragment: CreditCardActivityListActivity) :
    TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        val logger = Analytics.EventLogger.getInstance()

        // A null tab, or a tab without text, neither logs nor navigates.
        tab?.text?.toString()?.let { text ->
            logger.logEvent(this.fragment, text)

            if (tab.position == 0) {
                Router.navigator().openOnlineBanking()
            } else {
                Router.navigator().openTutorial()
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}

/** The card campaigns list's tab listener, under the name CreditCardActivityListActivity gives it. */
typealias CreditCardTabListener = TabSelectionListener5
