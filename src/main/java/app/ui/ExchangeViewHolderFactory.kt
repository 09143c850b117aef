/*
 * Creates a PointItemViewHolder around an item binding inflated for the given parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ExchangeViewHolderFactory {
    fun createViewHolder(parent: ViewGroup): PointItemViewHolder {
        // Passing false keeps the new view detached, so the parent only supplies context and
        // layout params.
        return PointItemViewHolder(
            PointItemBindingFactory.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
