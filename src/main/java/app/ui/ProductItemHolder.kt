/*
 * Row holder whose title text sends taps to a HomeActionListener as onCloseClicked. create
 * inflates the image-text item binding, and bind must be called to install the click handler.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ProductItemHolder internal constructor(private val binding: ImageTextItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): ProductItemHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = ViewBinders4.inflateImageTextItem(layoutInflater, parent, false)
            return ProductItemHolder(binding)
        }

        /**
         * Taps reach the listener only while the holder has an adapter position; a null listener
         * makes the tap do nothing.
         */
        private fun onItemClick(holder: ProductItemHolder, listener: HomeActionListener?, view: View) {
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener?.onCloseClicked()
            }
        }
    }

    fun bind(listener: HomeActionListener?) {
        binding.titleText.setOnClickListener { view ->
            onItemClick(this, listener, view)
        }
    }
}
