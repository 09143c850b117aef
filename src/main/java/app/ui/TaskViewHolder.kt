/*
 * RecyclerView holder that shows an item's status code and message in the bound content pager.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class TaskViewHolder internal constructor(
    private val binding: FrameBinding3
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Construction goes through ViewHolderFactory6.
         */
        fun create(parent: android.view.ViewGroup): TaskViewHolder = ViewHolderFactory6.create(parent)
    }

    fun bind(item: StatusCodeHolder2) {
        binding.contentPager.showCodeAndMessage(item.statusCode)
    }

}
