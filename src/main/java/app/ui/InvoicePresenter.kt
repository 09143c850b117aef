/*
 * Presenter that binds itself to its view and fetches invoice detail from the repository when a
 * link is opened.
 */
package app.ui

import android.content.Context

import com.garvario.mymobione.data.Injection

class InvoicePresenter(val view: InvoiceView2) :
    ExternalLinkOpener {

    init {
        // Registration runs during construction, so the view holds this presenter from the start.
        view.setPresenter(this)
    }

    override fun openLink(context: Context, number: String, suffix: String) {
        // The repository reports back through a callback that holds this presenter and the number.
        Injection.provideInvoiceRepository().getDetail(number, suffix, InvoiceDetailCallback(this, number))
    }

}
