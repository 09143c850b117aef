package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A row of its list that shows nothing of its own. */
class BindingViewHolder4 private constructor(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): BindingViewHolder4 = BindingViewHolder4(View(parent.context))
    }
}
