/*
 * Wraps a clickable row in a RecyclerView holder. It is built either from an existing binding or
 * by inflating the row layout into the parent, and bind attaches a click listener that calls
 * onBackClicked.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.R

class ItemClickViewHolder internal constructor(binding: FrameTextBinding3) :
    RecyclerView.ViewHolder(binding.root) {
    private val binding: FrameTextBinding3 = binding

    companion object {
        internal fun create(binding: FrameTextBinding3) = ItemClickViewHolder(binding)

        /**
         * Passing false inflates without attaching, because RecyclerView adds the row view itself.
         */
        internal fun create(parent: ViewGroup) = create(LayoutBindings2.bindFrameTextView(
            LayoutInflater.from(parent.context).inflate(R.layout.item_click_row, parent, false)))
    }

    fun bind(home: HomeActionListener?) {
        binding.root.setOnClickListener { _: View? ->
            if (bindingAdapterPosition != (RandomSource2.nextInt2() xor (0x75061e5d xor 0xbedde479.toInt())) && home != null) {
                home.onBackClicked()
            }
        }
    }
}
