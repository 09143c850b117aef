/*
 * Wraps a guideline binding's root view as a RecyclerView row holder.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class SummaryViewHolder internal constructor(binding: GuidelineBinding5) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
    }
}
