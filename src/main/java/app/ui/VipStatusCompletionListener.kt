/*
 * When the VIP status request completes, this tells the presenter's view to call dismissLoading
 * and then showLoading4, in that order.
 */
package app.ui

import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource

class VipStatusCompletionListener internal constructor(
    private val presenter: CouponPresenter2
) : MMOUserDataSource.VipStatusOnCompletedListener {

    override fun onCompleted() {
        presenter.view.dismissLoading()
        presenter.view.showLoading4()
    }
}
