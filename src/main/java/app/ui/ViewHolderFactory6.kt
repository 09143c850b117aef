/*
 * Inflates a frame binding under the given parent without attaching it, because RecyclerView
 * attaches item views itself, and wraps the binding in a new TaskViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/** Creates TaskViewHolder instances from an inflated task item binding. */
class ViewHolderFactory6 private constructor() {
    fun createHolder(parent: ViewGroup): TaskViewHolder {
        val binding = ViewBindingUtils.inflateFrame(LayoutInflater.from(parent.context), parent, false)
        return TaskViewHolder(binding)
    }

    companion object {
        fun create(parent: ViewGroup): TaskViewHolder = ViewHolderFactory6().createHolder(parent)
    }
}
