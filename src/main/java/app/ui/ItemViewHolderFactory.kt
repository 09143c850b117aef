/*
 * Inflates a binding into the given parent and wraps it in a BindingItemViewHolder.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * ViewHolder 工廠單例
 * 負責為 RecyclerView 建立綁定視圖的 ViewHolder
 */
object ItemViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): BindingItemViewHolder {
        // false leaves attaching to the RecyclerView, which adds item views itself.
        val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingItemViewHolder(binding)
    }
}
