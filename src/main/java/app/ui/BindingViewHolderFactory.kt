package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class BindingViewHolderFactory private constructor(

) {
    fun createViewHolder(parentViewGroup: ViewGroup): BindingViewHolder {
        val layoutInflater = LayoutInflater.from(parentViewGroup.context)
        val binding = BindingInflater.inflateRow(layoutInflater, parentViewGroup, false)
        return BindingViewHolder(binding)
    }
}
