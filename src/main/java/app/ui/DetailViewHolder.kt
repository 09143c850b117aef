/*
 * Shows list status in the toolbar of an inflated FrameSingleBinding row: a StatusWrapper3 item
 * shows the message for its code, and an EmptyTermsState item hides the toolbar.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class DetailViewHolder internal constructor(private val binding: FrameSingleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun handleEvent(signal: ViewTypeHolder) {
        // Any other item type leaves the toolbar untouched, so a recycled holder keeps its earlier
        // state.
        when (signal) {
            is StatusWrapper3 -> {
                binding.toolbar.showMessageForCode(signal.code)
            }
            is EmptyTermsState -> {
                binding.toolbar.hide()
            }
            else -> {}
        }
    }

    companion object {
        fun create(parent: ViewGroup): DetailViewHolder {
            val binding = FrameSingleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DetailViewHolder(binding)
        }
    }
}
