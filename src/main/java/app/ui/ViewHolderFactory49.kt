package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import kotlin.jvm.internal.DefaultConstructorMarker

class ViewHolderFactory49 private constructor() {
    fun createHolder(parent: ViewGroup): ExchangeItemViewHolder2 {
        val binding = ExchangeItemBindings.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExchangeItemViewHolder2(binding, null)
    }

    constructor(marker: DefaultConstructorMarker?) : this()
}
