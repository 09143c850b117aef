/*
 * Binds a Carrier into a RecyclerView row, showing its image resource in imageView and its name in
 * textView.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.invoice.Carrier

class CarrierViewHolder(private val binding: ImageTextBinding8) : RecyclerView.ViewHolder(binding.root) {

    fun bind(carrier: Carrier) {
        binding.imageView.setImageResource(carrier.imageResourceId)
        binding.textView.text = carrier.name
    }
}
