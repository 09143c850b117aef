/*
 * Binds one promo row that has two sections. Each bind method shows one section, hides the other,
 * and wires a text view's click to a different callback: titleText calls onRetry and valueText
 * calls onLoadStarted.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Promo RecyclerView ViewHolder
 * ViewHolder for promo RecyclerView items
 */
class PromoViewHolder(
    private val binding: ItemResultBinding,
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * 顯示主要區塊，隱藏次要區塊
     */
    fun bindPrimaryAction(callback: ActivityInfoCallback) {
        binding.footerLayout.visibility = View.GONE
        binding.headerLayout.visibility = View.VISIBLE
        binding.titleText.setOnClickListener { v ->
            callback.onRetry()
        }
    }

    /**
     * 顯示次要區塊，隱藏主要區塊
     */
    fun bindSecondaryAction(callback: ActivityInfoCallback) {
        binding.headerLayout.visibility = View.GONE
        binding.footerLayout.visibility = View.VISIBLE
        binding.valueText.setOnClickListener { v ->
            callback.onLoadStarted()
        }
    }

    companion object
}
