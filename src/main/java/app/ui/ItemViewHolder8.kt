/*
 * Declares a RecyclerView holder that keeps a reference to its owning CreditAppliedAdapter, with
 * CreditAppliedItemViewHolder as a second name for it.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder8(
    private val owner: CreditAppliedAdapter,
    view: View
) : RecyclerView.ViewHolder(view)

typealias CreditAppliedItemViewHolder = ItemViewHolder8
