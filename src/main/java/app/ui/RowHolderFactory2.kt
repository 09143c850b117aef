package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup

object RowHolderFactory2 {

    fun createViewHolder(parent: ViewGroup): BrandChipHolder {
        return ViewBindingFactory2.inflateSlg(LayoutInflater.from(parent.context), parent, false).let {
            BrandChipHolder(it)
        }
    }
}
