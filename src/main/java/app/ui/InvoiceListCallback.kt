/*
 * Receives invoice list results for InvoicePresenter2 and drives its view. On success the response
 * is flattened across periods and split into won and not-won invoices. Prizes are then counted and
 * the invoices are shown under header rows. On failure loading stops, the prize count is cleared,
 * and a decoded placeholder and the error are shown.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.InvoiceDataSource
import com.garvario.mymobione.data.response.invoice.InvoiceItem
import com.garvario.mymobione.data.response.invoice.InvoiceListResponse

class InvoiceListCallback(private val presenter: InvoicePresenter2) : InvoiceDataSource.GetListCallback {
    /**
     * The cast is unchecked, so any value other than an InvoiceListResponse, including null,
     * throws ClassCastException.
     */
    override fun onFetchedData(processed: Any?) = this.handleInvoiceList(processed as InvoiceListResponse)

    override fun onDataNotAvailable(errorCode: String, errorMessage: String) {
        this.presenter.setLoading(false)
        this.presenter.setPrizeCount(null)
        val view = this.presenter.view
        val placeholderKey = PivotKey.value() xor ((774998041.inv() and 0x745458a6) or (1951684774.inv() and 0x2e318819))
        val shift = (ShiftKey.value() xor placeholderKey).toShort()
        // Decode the placeholder shown instead of the invoice totals
        val encoded = ""
        val decoded = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val mapper = CharMapper.of(codePoint)
            val offset = mapper.toOffset(codePoint)
            // Here the position is XORed into the key rather than added, so index 0 uses shift
            // unchanged and index 1 flips its lowest bit.
            decoded[index] = mapper.fromOffset((shift.toInt() xor index) + offset)
            index++
        }
        val placeholder = String(decoded, 0, index)
        // The same placeholder fills all three invoice info fields.
        view.showInvoiceInfo(placeholder, placeholder, placeholder)
        this.presenter.view.showError(MMOStatusCode(errorCode, errorMessage))
        this.presenter.view.showMessage(errorCode)
    }

    fun handleInvoiceList(response: InvoiceListResponse) {
        this.presenter.setLoading(true)
        val invoices = ArrayList<InvoiceItem>()
        for (period in response.list) {

            // A period with a null list adds nothing instead of failing.
            invoices.addAll(period.list ?: emptyList())
        }

        // A prize that is null or empty counts as not won, so both null and "" land in this list.
        val undoInvoice = invoices.filter { it.prize.isNullOrEmpty() }
        val wonInvoices = invoices.filter { !it.prize.isNullOrEmpty() }
        this.presenter.countPrizes(response.prizeAmount, wonInvoices)
        val presentablenvoiceView = this.presenter.view
        presentablenvoiceView.showInvoiceInfo(response.count, response.amount, response.prizeAmount)
        // Totals are shown before this check, so they appear even when there are no invoices.
        if (invoices.isEmpty()) {
            this.presenter.view.showEmptyState()
        } else {
            val list = ArrayList<InvoiceItem>()
            // Won invoices come first, and each group is preceded by a header item from buildItem.
            // A group with no invoices gets no header.
            if (wonInvoices.size > 0) {
                val wonHeaderKey = ((2067721604.inv() and 0x786ce414) or (2020402196.inv() and 0x7b3eed84)) xor 0x3521115
                list.add(this.presenter.buildItem(LabelDecoder.decode("", (wonHeaderKey xor MaskKey.value()).toShort())))
                list.addAll(wonInvoices)
            }
            if (undoInvoice.size > 0) {
                val undoHeaderKey = ((-581751123).inv() and 0x22acf476) or (581760118.inv() and 0xdd532ead.toInt())
                list.add(this.presenter.buildItem(CaptionDecoder.decode("", (OffsetKey.value() xor undoHeaderKey).toShort())))
                list.addAll(undoInvoice)
            }
            this.presenter.view.setLoading(wonInvoices.isNotEmpty())
            this.presenter.view.showInvoices(list)
            val maskKey = MaskKey.value()
            this.presenter.view.showMessage(MessageDecoder.decode("", (SeedKey.value() xor (maskKey xor 0xc86bbcab.toInt())).toShort()))
        }
    }
}
