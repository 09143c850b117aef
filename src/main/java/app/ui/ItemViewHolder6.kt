/*
 * Makes a click on each row pass the bound VIP flag to the listener's setLoading.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder6(private val binding: IconTitleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(vipState: VipState2, listener: HomeActionListener?) {
        binding.root.setOnClickListener {
            val pos = bindingAdapterPosition
            // Clicks are dropped when the adapter position equals this value, which is computed
            // from SplitMixRandom.
            val noPosition = SplitMixRandom.nextInt() xor -1251543354
            if (pos != noPosition) {
                listener?.setLoading(vipState.isVip)
            }
        }
    }
}
