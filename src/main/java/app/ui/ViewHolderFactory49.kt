/*
 * Builds exchange-row view holders: createHolder inflates a binding with the parent's inflater and
 * wraps it. Instances come only through the marker constructor.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import kotlin.jvm.internal.DefaultConstructorMarker

class ViewHolderFactory49 private constructor() {
    fun createHolder(parent: ViewGroup): ExchangeItemViewHolder2 {
        val binding = ViewBindingFactory4.inflateBinding(LayoutInflater.from(parent.context))
        return ExchangeItemViewHolder2(binding)
    }

    constructor(marker: DefaultConstructorMarker?) : this()
}
