/*
 * ViewHolder over a FrameBinding2 that can be built only through create, which inflates the frame
 * under the parent with attach false; it binds no data.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder private constructor(binding: FrameBinding2) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): SimpleViewHolder {
            val binding = BindingFactory3.inflateFrame(LayoutInflater.from(parent.context), parent, false)
            return SimpleViewHolder(binding)
        }
    }
}
