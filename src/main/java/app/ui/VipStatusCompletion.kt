package app.ui

import com.garvario.mymobione.data.response.vip.source.MMOUserDataSource
import com.garvario.mymobione.data.user.User

/**
 * Completion listener for the VIP status request.
 * - VIP user flow
 */
class VipStatusCompletion internal constructor(
    private val presenter: RegistrationPresenterImpl,
    private val user: User
) : MMOUserDataSource.VipStatusOnCompletedListener {

    override fun onCompleted() {
        // data fetched, dismiss loading view
        presenter.view.dismissLoading()
        // VIP user flow
        presenter.view.showUser(user)
    }
}
