package app.ui

import androidx.recyclerview.widget.RecyclerView

class BannerViewHolder private constructor(binding: LinearLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object
}
