/*
 * Wraps a ContainerBinding's root as a RecyclerView row; the constructor is private, so instances
 * come only through from.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class CardViewHolder2 private constructor(binding: ContainerBinding) :
    RecyclerView.ViewHolder(binding.root) {


    companion object {
        fun from(
            binding: ContainerBinding,
        ): CardViewHolder2 {
            return CardViewHolder2(binding)
        }
    }

}
