package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ItemViewHolderFactory2 {

    fun createViewHolder(parent: ViewGroup): ChipViewHolder {
        val binding = OfferListItemInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }

}
