/*
 * Callback contract for loading state, enabled state and a possibly null selected term.
 */
package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem

interface TermListListener {
    fun onLoadingChanged(isLoading: Boolean)

    fun onEnabledChanged(enabled: Boolean)

    fun onTermSelected(item: MemberTermListItem?)
}
