/*
 * A RecyclerView holder whose view is a bare FrameLayout created in code with the parent's
 * context, so no layout is inflated.
 */
package app.ui

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder10(val binding: FrameBinding2) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /** The list's closing row: an empty frame. */
        fun create(parent: ViewGroup): BindingViewHolder10 = BindingViewHolder10(FrameBinding2(FrameLayout(parent.context)))
    }
}
