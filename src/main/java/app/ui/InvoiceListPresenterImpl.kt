package app.ui

import android.os.Handler
import android.os.Looper
import com.garvario.mymobione.data.Injection
import com.garvario.mymobione.data.response.invoice.InvoiceDataSource
import com.garvario.mymobione.data.response.invoice.InvoiceRepository
import com.garvario.mymobione.data.response.invoice.QueryInvoiceListParameter

class InvoiceListPresenterImpl(private val view: InvoiceView) : InvoiceListView {

    @JvmField
    var loading = false

    private var queryParameter : QueryInvoiceListParameter? = null
    private var repository : InvoiceRepository = Injection.provideInvoiceRepository()
    private var barcode : String = ""

    init {
        view.setPresenter(this)
    }

    override fun refresh() {
        fetchBarcode()
    }

    override fun getQueryParameter(): QueryInvoiceListParameter? = queryParameter

    override fun isLoading(): Boolean = loading

    private fun fetchBarcode() {
        repository.getBarcode(object : InvoiceDataSource.GetBarcodeCallback {
            override fun onBarcodeLoaded(barcode: String) {
                this@InvoiceListPresenterImpl.barcode = barcode
                loadInvoiceList()
            }

            override fun onDataNotAvailable() {
                barcode = ""
                loadInvoiceList()
            }
        })
    }

    private fun loadInvoiceList(){
        queryParameter = QueryInvoiceListParameter(DateUtils.instance.currentMonth())
        repository.getList(queryParameter!!.startMonth, queryParameter!!.endMonth, object : InvoiceDataSource.GetListCallback{
            override fun onInvoiceListLoaded(taskList: List<Invoice>) {
                val invoiceViewData = InvoiceViewData(barcode, taskList)
                view.hideLoading()
                view.showInvoiceList(invoiceViewData)
                closeAndNavigate()
            }

            override fun onDataNotAvailable() {
                view.hideLoading()
                view.showError()
                closeAndNavigate()
            }

        })
    }

    private fun closeAndNavigate() {
        view.hideLoading()
        Handler(Looper.getMainLooper()).postDelayed({
            view.markDialogShown()
        }, 100)
    }
}
