/*
 * Inflates a shimmer binding in the given parent and wraps it in a new StatementDetailViewHolder,
 * with no callback.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object SimpleViewHolderCreator {

    fun create(parent: ViewGroup): StatementDetailViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ViewBinders5.inflateShimmer(inflater, parent, false)
        return StatementDetailViewHolder(binding)
    }
}
