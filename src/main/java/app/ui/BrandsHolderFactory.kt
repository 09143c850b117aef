package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlin.jvm.internal.DefaultConstructorMarker

class BrandsHolderFactory private constructor() {

    fun createViewHolder(parent: ViewGroup): VipServiceHolder {
        val factory: Any = VipServiceHolder.factory
        val binding = VipServiceBindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        return VipServiceHolder(binding)
    }

    constructor(marker: DefaultConstructorMarker?) : this()
}
