package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemHolder private constructor(binding: LinearRootBinding2) : RecyclerView.ViewHolder(binding.root) {

    companion object Factory
}
