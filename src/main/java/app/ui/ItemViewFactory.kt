/*
 * Inflates the toolbar row binding under a parent and wraps it in a CardViewHolder3.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

internal object ItemViewFactory {
    fun createViewHolder(group: ViewGroup): CardViewHolder3 {
        return CardViewHolder3(viewInflater(group))
    }

    private fun viewInflater(viewGroup: ViewGroup): ViewBinding {
        // Passing false leaves attaching the view to RecyclerView, while the parent still supplies
        // layout params.
        return ViewBindingFactory.inflateToolbarRow(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    }
}
