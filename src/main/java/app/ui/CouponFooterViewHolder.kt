/*
 * Holds a list row built from FrameBinding6 with no per-item binding.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class CouponFooterViewHolder internal constructor(
    binding: FrameBinding6,
) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
