package app.ui

import androidx.recyclerview.widget.RecyclerView

class PopupViewHolder private constructor(private val binding: ContainerBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindPopup(popup: StatusCodeHolder7) {
        binding.labelText.text = popup.getStatusCode().validPopupMessage
    }

    companion object {
        fun from(
            binding: ContainerBinding2
        ): PopupViewHolder {
            return PopupViewHolder(binding)
        }
    }
}
