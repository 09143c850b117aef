/*
 * Inflates a row binding with the parent's context, without attaching it to the parent, and wraps
 * it together with the given listener in a PointHistoryViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class TripProductHistoryViewHolderFactory {

    fun create(parent: ViewGroup, listener: PointHistoryListener2): PointHistoryViewHolder {
        val binding = ViewBindingFactory.inflateItem(LayoutInflater.from(parent.context), parent, false)
        return PointHistoryViewHolder(binding, listener)
    }
}
