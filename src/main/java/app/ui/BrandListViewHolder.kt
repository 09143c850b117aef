package app.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A brand category: its tag name followed by the list of its valid brands.
 */
class BrandListViewHolder internal constructor(private val binding: RecyclerBinding4) :
    RecyclerView.ViewHolder(binding.root) {

    fun bindBrands(item: BrandsCategoryState, listener: BrandSelectListener) {
        binding.titleView.text = item.value.tagName

        binding.recyclerView.adapter = BrandAdapter(item.value.validBrands, listener)
    }

    companion object {
        fun create(parent: ViewGroup): BrandListViewHolder =
            PromoViewHolderFactory2.createViewHolder(parent)
    }
}
