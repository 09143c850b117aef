/*
 * RecyclerView holder over an inflated ImageTextBinding that turns a tap on its root view into a
 * call that clears the listener's loading state.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Constructor is private, so instances come only from create.
 */
class ItemViewHolder10 private constructor(
    val binding: ImageTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bindClickListener(listener: CatalogListener) {
        binding.root.setOnClickListener {
            listener.setLoading(false)
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because RecyclerView attaches holder views itself.
         */
        fun create(parent: ViewGroup) = ItemViewHolder10(LayoutBinders6.inflateList(LayoutInflater.from(parent.context), parent, false))
    }
}
