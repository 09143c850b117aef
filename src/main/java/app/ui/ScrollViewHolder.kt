/*
 * Wraps an inflated scroll view binding as a RecyclerView row. The private constructor forces
 * callers through create, which inflates against the parent for layout params but leaves attaching
 * to RecyclerView.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ScrollViewHolder private constructor(binding: ScrollViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(context: Context, parent: ViewGroup): ScrollViewHolder {
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                        LayoutInflater
            val binding = ViewBinders.inflateNz(inflater, parent, false)

            return ScrollViewHolder(binding)
        }
    }
}
