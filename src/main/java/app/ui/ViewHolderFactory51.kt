/*
 * Builds a BrandViewHolder around a ShapeableImageBinding inflated from the parent's context. The
 * private constructor means only code inside this class can create instances to call
 * createViewHolder on.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

class ViewHolderFactory51 private constructor() {

    fun createViewHolder(parent: ViewGroup): BrandViewHolder {
        // Passing false leaves attaching the view to RecyclerView, which adds item views itself.
        val binding = ShapeableImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BrandViewHolder(binding)
    }
}
