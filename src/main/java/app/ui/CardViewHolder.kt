/*
 * Holds a two-text card row and shows a status by setting the secondary text and its background
 * resource.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class CardViewHolder(private val binding: TwoTextBinding3) : RecyclerView.ViewHolder(binding.root) {
    fun bindStatus(colorRes: Int, text: String = "") {
        binding.secondaryTextView.apply {
            this.text = text
            setBackgroundResource(colorRes)
        }
    }

    companion object
}
