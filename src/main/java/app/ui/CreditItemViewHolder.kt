/*
 * Holds one clickable text row and passes its string to an optional listener when the row is
 * tapped.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CreditItemViewHolder(private val binding: TextBinding2) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: String, listener: ResultListener2?) {
        // The listener is replaced on every bind, so a recycled row reports its newest data.
        binding.root.setOnClickListener {
            onItemClicked(listener, data, it)
        }
        binding.textView.text = data
    }

    private fun onItemClicked(
        listener: ResultListener2?,
        data: String,
        view: View
    ) {
        listener?.onResult(data)
    }

    companion object {
    }
}
