package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.invoice.InvoiceDetailProduct

/**
 * ViewHolder rendering one [InvoiceDetailProduct] into a summary card.
 */
class InvoiceProductViewHolder(private val binding: CardSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindProduct(product: InvoiceDetailProduct) {
        binding.subtitleView.text = product.name
        binding.valueView.text = product.validQuantity
        binding.titleView.text = product.validAmount
    }
}
