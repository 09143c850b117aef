package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory28 {

    fun create28(parent: ViewGroup): MissionViewHolder {
        val binding = MissionItemBindings.inflate(LayoutInflater.from(parent.context), parent, false)
        return MissionViewHolder(binding)
    }
}
