package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BrandListHolder constructor(
    private val binding: ListPanelBinding2
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = BannerListAdapter()

    init {
        binding.itemList.adapter = adapter
    }

    fun bind(data: BrandListState, loadingMonitor: ItemClickListener2) {
        val dataList = data.brands.map { BrandItem(it) }.toMutableList<RowItem>()
            .apply {
                add(SingletonSentinel)
            }

        if (data.forceUpdate || dataList != adapter.items) {
            data.forceUpdate = false
            adapter.setData(dataList, loadingMonitor)
            binding.itemList.scrollToPosition(0)
        }

        binding.header.setOnClickListener {
            onConfirmClicked(loadingMonitor, it)
        }
    }

    private fun onConfirmClicked(loadingMonitor: ItemClickListener2, view: View) {
        loadingMonitor.loading = true
    }


    companion object Factory
}
