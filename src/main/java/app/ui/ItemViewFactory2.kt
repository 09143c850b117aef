package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemViewFactory2 private constructor() {
    fun createViewHolder(parent: ViewGroup): PointHistoryViewHolder2 {
        val binding = LayoutBindings5.inflateItem(LayoutInflater.from(parent.context), parent, false)
        return PointHistoryViewHolder2(
            binding = binding
        )
    }
}
