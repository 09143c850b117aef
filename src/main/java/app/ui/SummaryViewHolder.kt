package app.ui

import androidx.recyclerview.widget.RecyclerView

class SummaryViewHolder private constructor(binding: GuidelineBinding5) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
    }
}
