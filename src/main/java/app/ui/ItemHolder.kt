/*
 * Plain RecyclerView holder for a LinearRootBinding row that keeps no reference to the binding.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemHolder internal constructor(binding: LinearRootBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory
}
