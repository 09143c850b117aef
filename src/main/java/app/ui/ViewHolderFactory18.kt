/*
 * Inflates the count-badge binding with the parent's inflater without attaching it to parent, then
 * wraps it with both layout flags.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory18 {
    fun createViewHolder(parent: ViewGroup, isHighlight: Boolean, addSpaceBetweenLabelAndValue: Boolean): CountBadgeViewHolder {
        val view = ViewBinders2.inflateCountBadgeBinding(LayoutInflater
            .from(parent.context), parent, false)
        return CountBadgeViewHolder(view, isHighlight, addSpaceBetweenLabelAndValue)
    }
}
