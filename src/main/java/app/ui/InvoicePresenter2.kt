/*
 * Presenter for InvoiceListView2 that registers itself with the view at construction, starts an
 * invoice list fetch through the injected repository with an InvoiceListCallback, and counts
 * prizes flagged isMRPrize as a badge count. The loading flag and prizeCount are plain mutable
 * fields that can be changed from outside through setLoading and setPrizeCount, and isAvailable
 * and getBadgeCount read them back.
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.data.Injection
import com.garvario.mymobione.data.response.invoice.InvoiceItem
import com.garvario.mymobione.data.response.invoice.InvoicePrize

class InvoicePresenter2(
    val view: InvoiceListView2
) : WebLauncher {

    private var prizeCount: Int? = null
    private var loading: Boolean = false

    init {
        view.setPresenter(this)
    }

    override fun openUrl(context: Context, deviceToken: String, token: String) {
        // The flag is reset before each fetch, so isAvailable reports false until setLoading(true)
        // is called.
        loading = false

        Injection.provideInvoiceRepository().getList(
            deviceToken,
            token,
            InvoiceListCallback(this)
        )
    }

    override fun isAvailable(): Boolean = loading

    // The count is cleared when the source matches the encoded marker
    fun countPrizes(prefix: String, invoiceList: List<InvoiceItem>) {
        if (prefix == StringDecoder.decodeString("", (SeedSalt.value() xor 0xffff8d70.toInt()).toShort())) {
            prizeCount = null
            return
        }

        // Flattens every item's prize list; for example, two items with 2 and 3 prizes give five
        // entries, and only the isMRPrize ones among them are counted.
        val prizeList: MutableList<InvoicePrize> = ArrayList<InvoicePrize>(invoiceList.size)
        invoiceList.forEach { item -> prizeList.addAll(item.prize) }

        var count = 0
        prizeList.forEach {
            if (it.isMRPrize) {
                count++
            }
        }
        prizeCount = count
    }

    override fun getBadgeCount(): Int? = prizeCount

    fun setPrizeCount(count: Int?) {
        prizeCount = count
    }

    fun setLoading(available: Boolean) {
        loading = available
    }

    /**
     * Builds a placeholder item that carries err in its second field, blank strings in the others
     * and an empty prize list.
     */
    fun buildItem(err: String): InvoiceItem {
        return InvoiceItem(
            "",
            err,
            "",
            "",
            ArrayList(0)
        )
    }

    companion object {
        private val TAG = PairKeyDecoder.decode(
            "",
            (SeedBase.value() xor (SeedMask.value() xor 0x783e1fbb)).toShort(),
            (SeedBase.value() xor (SeedShift.value() xor 0x37946378)).toShort()
        )

        private val KEY_NAME = DoubleKeyDecoder.decode(
            "",
            (SeedOffset.value() xor 0xffff865a.toInt()).toShort(),
            (SeedOffset.value() xor 0xffffbcc3.toInt()).toShort()
        )
    }

}
