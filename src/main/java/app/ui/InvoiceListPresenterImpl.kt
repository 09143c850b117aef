/*
 * Presenter that registers itself with its view on construction, then drives invoice loading
 * through the repository. refresh requests a barcode with a BarcodeCallback that holds this
 * presenter. loadInvoiceList builds a current-month query and asks for the list with an
 * InvoiceListCallback2. The public run wrappers expose the private load and close steps to those
 * callbacks or other callers.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import com.garvario.mymobione.data.Injection
import com.garvario.mymobione.data.response.invoice.InvoiceRepository
import com.garvario.mymobione.data.response.invoice.QueryInvoiceListParameter

class InvoiceListPresenterImpl(val view: InvoiceView) : InvoiceListView {

    /**
     * Never written here, so isLoading reports whatever outside code sets.
     */
    @JvmField
    var loading = false

    override var queryParameter : QueryInvoiceListParameter? = null
    private var repository : InvoiceRepository = Injection.provideInvoiceRepository()
    var barcode : String = ""

    init {
        view.setPresenter(this)
    }

    override fun refresh() {
        fetchBarcode()
    }

    override val isLoading: Boolean get() = loading

    private fun fetchBarcode() {
        repository.getBarcode(BarcodeCallback(this))
    }

    fun runLoadInvoiceList() = loadInvoiceList()

    fun runCloseAndNavigate() = closeAndNavigate()

    private fun loadInvoiceList(){
        queryParameter = QueryInvoiceListParameter(DateUtils.instance.currentMonth())
        // Reads start and end months from the query just assigned above.
        repository.getList(queryParameter!!.startMonth, queryParameter!!.endMonth, InvoiceListCallback2(this))
    }

    private fun closeAndNavigate() {
        view.hideLoading()
        // The Handler is bound to the main looper, so onLoadingFinished runs on the main thread
        // 100 ms after hideLoading, whichever thread called this.
        Handler(Looper.getMainLooper()).postDelayed({
            view.onLoadingFinished()
        }, 100)
    }
}
