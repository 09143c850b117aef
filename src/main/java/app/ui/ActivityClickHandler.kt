/*
 * Handles a tap on an activity entry: it notifies the BroadcastListener singleton, passes the
 * tapped position plus one and the ActivityInfo to the owning fragment, and then, if the fragment
 * still has a context, opens ActivityInfoActivity for that entry. The steps run in that order on
 * every click.
 */
package app.ui

import com.garvario.mymobione.data.ActivityInfo

class ActivityClickHandler internal constructor(internal val owner: CreditCardActivityListFragment) : ActivityClickListener {
    override fun onActivityClicked(position: Int, info: ActivityInfo) {
        BroadcastListener.Companion.getInstance().openLoyaltyCard()

        val fragment = owner
        // position + 1
        var nextPosition = position
        // Adds one by carry propagation, so a tap at position 0 is delivered as 1.
        var carry = 1
        while (carry != 0) {
            val sum = nextPosition xor carry
            carry = (nextPosition and carry) shl 1
            nextPosition = sum
        }
        CreditCardActivityListFragment.deliverActivityClick(fragment, nextPosition, info)

        val context = owner.context

        // Fragment.getContext returns null once the fragment is detached, so navigation is skipped
        // in that case.
        if (context != null) {
            val target = owner
            val intent = ActivityInfoActivity.Companion.createIntent(context, info)

            // Exceptions from cleanExpired are swallowed so they cannot stop the activity from
            // starting.
            try {
                TaskRegistry.cleanExpired()
            } catch (e: Exception) {
            }

            target.startActivity(intent)
        }
    }
}
