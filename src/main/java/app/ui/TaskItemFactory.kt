/*
 * Inflates a row binding with the parent's context and wraps it in an avatar holder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class TaskItemFactory {
    fun createViewHolder(group: ViewGroup): app.ui.AvatarHolder {
        val inflater = LayoutInflater.from(group.context)
        // Passing false leaves attaching to the RecyclerView, and the parent only supplies layout
        // params.
        val binding = RowBindingInflater.inflate(inflater, group, false)
        return app.ui.AvatarHolder(binding)
    }
}
