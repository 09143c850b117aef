/*
 * Fills a summary card from an invoice product: the name goes in the subtitle, the valid quantity
 * in the value field and the valid amount in the title.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.invoice.InvoiceDetailProduct

/**
 * ViewHolder rendering one [InvoiceDetailProduct] into a summary card.
 */
class InvoiceProductViewHolder(private val binding: CardSummaryBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindProduct(product: InvoiceDetailProduct) {
        binding.tvSubtitle.text = product.name
        binding.tvValue.text = product.validQuantity
        binding.tvTitle.text = product.validAmount
    }
}
