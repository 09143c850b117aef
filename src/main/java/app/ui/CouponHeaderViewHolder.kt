/*
 * Holds a list row whose single text view shows a given title.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class CouponHeaderViewHolder(
    private val binding: TextRowBinding,
) : RecyclerView.ViewHolder(binding.root) {
    fun setTitle(title: String) {
        binding.textView.text = title
    }
}
