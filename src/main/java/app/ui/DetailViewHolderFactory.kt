package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

/**
 * Creates [BindingViewHolder] instances.
 */
object DetailViewHolderFactory {

    fun createViewHolder(parent: ViewGroup): BindingViewHolder {
        val binding = InvoiceShapeImageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BindingViewHolder(binding)
    }
}
