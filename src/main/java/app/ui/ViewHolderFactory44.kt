/*
 * Builds a TripProductHistoryViewHolder around a layout inflated with the group's context, passing
 * the group and false.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory44 {
    fun createView(group: ViewGroup): TripProductHistoryViewHolder {
        return TripProductHistoryViewHolder(ViewBinders15.inflateGzg(
            LayoutInflater.from(group.context),
            group,
            false
        ))
    }
}
