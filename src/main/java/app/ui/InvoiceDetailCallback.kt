/*
 * Forwards invoice-detail results for one invoice number to the presenter's view; on success, a
 * message built by shifting each character of a text through GlyphCodec is shown before the
 * detail.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.InvoiceDataSource
import com.garvario.mymobione.data.response.invoice.InvoiceDetail

/**
 * Passes a fetched invoice detail, or the error that came instead, to the presenter's view.
 */
class InvoiceDetailCallback(private val presenter: InvoicePresenter, private val invoiceNo: String) :
    InvoiceDataSource.GetDetailCallback {

    override fun onFetchedData(data: Any?) {
        // A null payload or one of another type makes this cast throw.
        showInvoiceDetail(data as InvoiceDetail)
    }

    override fun onDataNotAvailable(errorCode: String, errorMessage: String) {
        presenter.view.showInvoiceMessage(errorCode)
        presenter.view.showErrorView(MMOStatusCode(errorCode, errorMessage))
    }

    fun showInvoiceDetail(invoiceDetail: InvoiceDetail) {
        val view = presenter.view
        val mask1 = ((0x3946c79d or 0x275c1bf6) and (960939933.inv() or 660347894.inv())) xor 0x1e1af1c6
        val mixed = (0x4b4ffafd or 0x34584d53) and (1263532797.inv() or 878202195.inv())
        val mask2 = (2132255581.inv() and mixed) or (mixed.inv() and 0x7f17a35d)
        val key1 = KeySource.nextKey()
        // Each key is xored with its mask and cut to a short.
        val shift = ((mask1.inv() and key1) or (key1.inv() and mask1)).toShort()
        val key2 = KeySource.nextKey()
        val offset = ((mask2.inv() and key2) or (key2.inv() and mask2)).toShort()
        // The array is sized by UTF-16 length, which is never less than the code-point count, so
        // the loop cannot overrun it.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.of(codePoint)
            // Character i moves by shift + i - offset; with shift 5, offset 2 and i 3, its index
            // grows by 6.
            codes[index] = codec.fromIndex(shift + index + codec.toIndex(codePoint) - offset)
            index++
        }
        // Uses only the filled entries, since code points can be fewer than chars.
        view.showInvoiceMessage(String(codes, 0, index))

        presenter.view.showInvoiceDetail(invoiceNo, invoiceDetail)
    }


}
