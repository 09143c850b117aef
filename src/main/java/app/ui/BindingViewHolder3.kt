package app.ui

import androidx.recyclerview.widget.RecyclerView

internal class BindingViewHolder3(
        val binding: ImageFilterPairBinding) : RecyclerView.ViewHolder(binding.root){
    companion object
}
