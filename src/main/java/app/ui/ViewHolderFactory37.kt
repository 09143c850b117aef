package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory37 {
    fun createViewHolder(parent: ViewGroup): BindingViewHolder3 {
        val binding: CardBinding5 =
            ViewBinders11.inflateCardBinding(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder3(binding)
    }
}
