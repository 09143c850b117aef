/*
 * A RecyclerView holder whose root view, when clicked, calls onRetry on the given listener. This
 * happens only when the listener is set and the current adapter position differs from a value
 * computed from SeedProvider.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import app.ui.RandomSource as SeedProvider

class ClickableViewHolder internal constructor(private val binding: ImageTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindClickListener(clickListener: HomeActionListener?) {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            if (position != (SeedProvider.seed() xor 0x5e408d4) && clickListener != null) {
                clickListener.onRetry()
            }
        }
    }

    companion object
}
