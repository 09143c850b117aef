/*
 * Handles a tap on an invoice row. When the host has a prize label, it tracks an event with the
 * seller and date and sends a zone query with the label's period. In every case it then builds a
 * prize intent from the invoice fields and starts it through the host.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.response.invoice.InvoiceItem

class InvoiceItemClickListener(
    private val hostActivity: PrizeStatusFragment,
    private val recyclerView: RecyclerView
) : InvoiceItemListener {

    override fun onInvoiceItemSelected(invoiceItem: InvoiceItem) {
        val label = hostActivity.prizeLabel
        if (label != null) {
            EventTracker.getInstance().trackEvent(
                TextDecoder.decode("", (DecodeSeed.get() xor -0xa57).toShort()),
                invoiceItem.sellerName,
                invoiceItem.dateFormat
            )
            BroadcastListener.getInstance().sendZoneQuery(invoiceItem.sellerName, label.displayPeriod, invoiceItem.formatTimestamp)
        }
        val intent = InvoiceIntentFactory
            .createPrizeIntent(
                recyclerView.context,
                invoiceItem.num,
                invoiceItem.sellerName,
                invoiceItem.timestamp,
                invoiceItem.prize,
            )
        // Any exception from this check is swallowed, so the activity still starts.
        try {
            RuntimeGuard.check()
        } catch (e: Exception) {
            // failures here are ignored
        }
        hostActivity.startActivity(intent)
    }
}
