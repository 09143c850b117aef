/*
 * Binds a label row and, when the label is tapped, opens app settings through BroadcastListener
 * and then reports onRequestFailed to this holder's listener.
 */
package app.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder2(var binding: LabelBinding2, var listener: CustomerServicePhoneCallback) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        private fun onItemClick(holder: ItemViewHolder2, view: View) {
            BroadcastListener.instance.openAppSettings()
            holder.listener.onRequestFailed()
        }
    }

    init {
        val holder = this
        binding.labelView.setOnClickListener { onItemClick(holder, it) }
    }
}
