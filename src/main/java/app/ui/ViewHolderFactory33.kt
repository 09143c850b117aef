/*
 * Creates PointHistoryViewHolder5 instances by inflating the item binding with the parent's
 * LayoutInflater, passing the parent and false.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory33 {

    fun createViewHolder(parent: ViewGroup): PointHistoryViewHolder5 {
        val inflater = LayoutInflater.from(parent.context)
        val itemBinding = ViewBinders6.inflateWithGroup(inflater, parent, false)

        return PointHistoryViewHolder5(itemBinding)
    }
}
