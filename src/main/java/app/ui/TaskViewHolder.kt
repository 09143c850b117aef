package app.ui

import androidx.recyclerview.widget.RecyclerView

class TaskViewHolder internal constructor(
    private val binding: FrameBinding3
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
    }

    fun bind(item: StatusCodeHolder2) {
        binding.content.setStatusCode(item.statusCode)
    }

}
