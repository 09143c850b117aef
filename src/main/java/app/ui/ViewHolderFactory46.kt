/*
 * Builds holders by inflating the binding and preparing its photo button before wrapping it.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ViewHolderFactory46 {

    fun createViewHolder(parent: ViewGroup): BindingViewHolder6{
        // Passing false leaves attaching the view to the RecyclerView.
        val binding = BindingInflater.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.photoButton.initialize()

        return BindingViewHolder6(binding)
    }
}
