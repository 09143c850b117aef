package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemViewHolderFactory4 private constructor() {
    fun createViewHolder(parent: ViewGroup): ImageTextViewHolder {
        val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageTextViewHolder(binding)
    }
}
