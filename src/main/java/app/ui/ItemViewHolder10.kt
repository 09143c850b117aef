package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder10 private constructor(
    val binding: ImageTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindClickListener(listener: CatalogListener) {
        binding.root.setOnClickListener {
            listener.setLoading(false)
        }
    }

    companion object
}
