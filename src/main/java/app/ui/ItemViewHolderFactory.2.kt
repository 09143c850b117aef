package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): ItemViewHolder {
        val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }
}
