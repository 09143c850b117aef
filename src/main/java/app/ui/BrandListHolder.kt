/*
 * Binds a brand list state to a nested RecyclerView row and keeps one adapter for the holder's
 * whole lifetime. Clicking the title sets loading on the listener passed to bind.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BrandListHolder constructor(
    private val binding: ListPanelBinding2
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = BannerListAdapter()

    init {
        binding.searchList.adapter = adapter
    }

    fun bind(data: BrandListState, loadingMonitor: ItemClickListener2) {
        val dataList = data.brands.map { BrandItem(it) }.toMutableList<TypedFlag>()
            .apply {
                add(SingletonSentinel)
            }

        // Clearing forceUpdate consumes it. A later bind with an equal list (the BrandItems plus
        // the trailing sentinel) keeps the current items and scroll position.
        if (data.forceUpdate || dataList != adapter.items) {
            data.forceUpdate = false
            adapter.setData(dataList, loadingMonitor)
            binding.searchList.scrollToPosition(0)
        }

        binding.searchTitle.setOnClickListener {
            onConfirmClicked(loadingMonitor, it)
        }
    }

    private fun onConfirmClicked(loadingMonitor: ItemClickListener2, view: View) {
        loadingMonitor.loading = true
    }


    companion object Factory
}
