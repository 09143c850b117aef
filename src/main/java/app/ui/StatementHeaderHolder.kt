/*
 * Binds a category state to a header row that holds a pager and a dot indicator. The adapter is
 * created once and tied to the pager and indicator at construction. Each bind sets the title,
 * replaces the adapter's categories only when forced or changed, and chooses between the indicator
 * and the divider by list size.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StatementHeaderHolder(
    private val binding: OnboardingBinding
) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = CategoryAdapter()

    init {
        with(binding) {
            pager.adapter = adapter
            indicator.apply {
                setShouldClearDotsOnRefresh(true)
                setViewPager2(pager)
            }
        }
    }

    internal fun bind(item: CategoryUpdateState, listener: ItemClickListener2) {
        binding.navigator.tvCheck.setText(item.title)

        /**
         * 強制更新の指定があるか、カテゴリが変わった場合は先頭ページに戻してアダプターの内容を差し替えます。
         */
        if (item.forceUpdate || adapter.categories != item.list) {
            // Clearing the flag here means binding the same state object again will not reset the
            // page unless its list changed.
            item.forceUpdate = false
            binding.pager.setCurrentItem(0, false)
            adapter.categories = item.list
        }

        adapter.clickListener = listener
        updateDotsVisibility(item.list.size)
    }

    /**バナーの数が8以下の場合はインジケーターを隠して罫線を表示させます*/
    private fun updateDotsVisibility(i: Int) {
        if (i <= 8) {
            binding.indicator.setVisibility(View.GONE)
            binding.divider.setVisibility(View.VISIBLE)
        } else {
            binding.indicator.setVisibility(View.VISIBLE)
            binding.divider.setVisibility(View.GONE)
        }
    }

    companion object {
    }
}
