/*
 * Makes a StatusViewHolder from a parent ViewGroup by inflating its layout with the parent's
 * inflater, passing false.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object CardViewHolderFactory {
    fun createViewHolder(group: ViewGroup): StatusViewHolder {
        return StatusViewHolder(LayoutBinders7.inflateBarrierLayout(LayoutInflater.from(group.context), group, false))
    }
}
