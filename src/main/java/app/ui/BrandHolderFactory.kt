package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class BrandHolderFactory private constructor() {

    fun createHolder(parent: ViewGroup): BrandListHolder {
        val binding = LayoutBinders8.inflateListPanelBinding(LayoutInflater.from(parent.context), parent, false)
        return BrandListHolder(binding)
    }
}
