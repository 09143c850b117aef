package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

internal object ItemViewFactory {
    fun createViewHolder(group: ViewGroup): CardViewHolder3 {
        return CardViewHolder3(viewInflater(group))
    }

    private fun viewInflater(viewGroup: ViewGroup): GwBinding {
        return LayoutHelper.inflateGwBinding(
            LayoutInflater.from(viewGroup.context),
            viewGroup,
            false
        )
    }
}
