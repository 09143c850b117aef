package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object ProductViewHolderFactoryFactory {

    fun create(parent: ViewGroup): TripProductViewHolder {
        return TripProductViewHolder(
            DynamicRecyclerAdapter3.inflateFourth(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
