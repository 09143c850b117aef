/*
 * ViewHolder for a single-row layout. The private constructor means holders come only from
 * inflate, which builds the binding from the parent's context without attaching it.
 */
package app.ui

import android.view.LayoutInflater
import app.ui.ViewBinders13.inflateSingleRowBinding
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder13 private constructor(binding: SingleRowBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun inflate(parent: ViewGroup) =
            ItemViewHolder13(inflateSingleRowBinding(LayoutInflater.from(parent.context), parent, false))
    }
}
