package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ItemViewHolderFactory2
    private constructor() {

    fun createViewHolder(parent: ViewGroup): ChipViewHolder {
        val binding = OfferListItemInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChipViewHolder(binding)
    }

}
