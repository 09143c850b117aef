/*
 * Holds a ScrollRootBinding's root view; the private constructor limits creation to the class
 * itself and its companion.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder9 private constructor(binding: ScrollRootBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object
}
