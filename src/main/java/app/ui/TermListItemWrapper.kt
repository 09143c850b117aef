package app.ui

import com.garvario.mymobione.data.response.policy.MemberTermListItem

/**
 * List item wrapper for member term items.
 * 
 * @property termItem The wrapped term item
 */
data class TermListItemWrapper(
    val termItem: MemberTermListItem  // Term item to display
) : BridgeBase()
