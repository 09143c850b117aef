/*
 * Shows a fixed list of TitleContent items in a RecyclerView, one ItemViewHolder3 per visible row.
 * Holders are made by ItemViewHolder3.create and are given the item at their position when bound.
 * Each time a holder's view is attached to the window, its animation is started again.
 */
package app.ui

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 顯示項目清單的 RecyclerView.Adapter
 */
class ItemAdapter2(
    private val items: List<TitleContent>
) : RecyclerView.Adapter<ItemViewHolder3>() {

    /**
     * 創建新的ViewHolder
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder3 {
        return ItemViewHolder3.create(parent)
    }

    /**
     * 返回項目總數
     */
    override fun getItemCount() = items.size

    /**
     * 將數據綁定到視圖持有者
     */
    override fun onBindViewHolder(holder: ItemViewHolder3, position: Int) {
        holder.bind(items[position])
    }

    /**
     * View 附加到 window 時啟動動畫
     */
    override fun onViewAttachedToWindow(holder: ItemViewHolder3) {
        super.onViewAttachedToWindow(holder)
        holder.startAnimation()
    }
}
