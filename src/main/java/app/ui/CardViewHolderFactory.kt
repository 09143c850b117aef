package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object CardViewHolderFactory {
    fun createViewHolder(group: ViewGroup): StatusViewHolder {
        return StatusViewHolder(StatusBindingInflater.inflate(LayoutInflater.from(group.context), group, false))
    }
}
