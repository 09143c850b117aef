/*
 * Creates a TripProductViewHolder whose view is inflated by ViewBinders6.inflateOptionalView,
 * using the parent's LayoutInflater, the parent and false.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ProductViewHolderFactoryFactory {

    fun create(parent: ViewGroup): TripProductViewHolder {
        return TripProductViewHolder(
            ViewBinders6.inflateOptionalView(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
