/*
 * Creates a section view holder by inflating its binding into the parent without attaching it,
 * which leaves attachment to the RecyclerView.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class SectionViewHolderFactory private constructor(){

    companion object {
        fun create( parent: ViewGroup): SectionViewHolder {
            val binding = SectionViewHolderBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return SectionViewHolder(binding)
        }

    }
}
