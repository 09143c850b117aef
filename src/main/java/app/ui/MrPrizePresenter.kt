/*
 * Registers itself with its view on construction and passes work to the invoice repository.
 * Agreeing runs the prize check, and declining requests the prize status; each call gets a
 * callback that holds this presenter.
 */
package app.ui

import com.garvario.mymobione.data.Injection
import com.garvario.mymobione.data.response.invoice.InvoiceRepository

class MrPrizePresenter(view: PrizeView) : TermsCallback {

    private val repository: InvoiceRepository
    val view: PrizeView = view

    init {
        repository = Injection.provideInvoiceRepository()
        view.setPresenter(this)
    }

    override fun onDecline() {
        loadPrizeStatus()
    }

    override fun onAgree() {
        repository.checkMRPrize(PrizeCheckCallback(this))
    }

    private fun loadPrizeStatus() {
        repository.getMRPrizeStatus(InvoicePrizeStatusCallback(this))
    }
}
