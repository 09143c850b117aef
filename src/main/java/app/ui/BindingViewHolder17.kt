/*
 * Wraps an inflated binding's root view as a RecyclerView holder and does not keep the binding
 * itself.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder17 constructor(binding: FrameBinding4) :
    RecyclerView.ViewHolder(binding.root) {

    companion object
}
