/*
 * Holds a popup row in a RecyclerView and shows a StatusCodeHolder7's validPopupMessage in its
 * label; create inflates the row from a parent, and from wraps an existing binding.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class PopupViewHolder private constructor(private val binding: ContainerBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    internal fun bindPopup(popup: StatusCodeHolder7) {
        binding.labelText.text = popup.statusCode.validPopupMessage
    }

    companion object {
        fun create(parent: ViewGroup): PopupViewHolder =
            PopupViewHolder(ViewBindingHelper.inflatePopup(LayoutInflater.from(parent.context), parent, false))

        fun from(
            binding: ContainerBinding2
        ): PopupViewHolder {
            return PopupViewHolder(binding)
        }
    }
}
