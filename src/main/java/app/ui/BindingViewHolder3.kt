package app.ui

import androidx.recyclerview.widget.RecyclerView

internal class BindingViewHolder3(
        val binding: ImageFilterPairBinding) : RecyclerView.ViewHolder(binding.root){
    companion object
}

/** The binding of the holder's row under the name the holder gives it. */
typealias ImageFilterPairBinding = CardBinding5
