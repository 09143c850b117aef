package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.invoice.Carrier

/** The carrier list page (CarrierListFragment) as its presenter (ScreenPresenter) drives it. */
interface CarrierView {
    fun setPresenter(presenter: RedeemCallbacks?)

    fun showCarriers(carrierList: List<Carrier>)

    fun showNoCarriers()

    fun showStatusError(statusCode: MMOStatusCode)
}
