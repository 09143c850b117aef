package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder private constructor(binding: FrameLayoutBinding2) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SimpleViewHolder {
            val binding = FrameLayoutBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            return SimpleViewHolder(binding)
        }
    }
}
