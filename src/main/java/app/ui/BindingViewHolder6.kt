/*
 * Row holder around FrameBinding3's root view; its companion exposes ViewHolderFactory46.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder6(binding: FrameBinding3) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        val instance = ViewHolderFactory46
    }
}
