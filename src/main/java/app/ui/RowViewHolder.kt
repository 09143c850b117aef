package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list's plain row (written from its factories and callers): the row its binding shows, with no data. */
class RowViewHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun create(parent: ViewGroup): RowViewHolder = RowHolderFactory().createHolder(parent)
    }
}
