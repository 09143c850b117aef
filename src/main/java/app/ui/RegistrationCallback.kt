/*
 * Handles the response to a registration request. On success it shows the user built from the
 * response, then asks for VIP status using the session token. On failure it hides the loading
 * indicator and shows the error status.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.vip.source.MMOUserVipRepository
import com.garvario.mymobione.membership.data.MMOUser
import com.garvario.mymobione.membership.data.model.RegistrationForm

class RegistrationCallback(val form: RegistrationForm, val presenter: RegistrationPresenterImpl, q: MMOUserResponseType3) : RestfulCallback<MMOUser>(q) {

    override fun onSuccess(user: MMOUser) {
        // The form's ID is uppercased, so both the shown user and the VIP completion carry the
        // uppercased ID.
        val registeredUser = user.toUser(form.getID().uppercase())
        // Unlike onFailure, this method does not dismiss loading; the user is shown before the VIP
        // status request is made.
        presenter.view.showUpdatedUser(registeredUser)
        MMOUserVipRepository
                .getMemberVipStatusAndSetToken(
                    user.sessionToken,
                    VipStatusCompletion(presenter, registeredUser)
            )
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        presenter.view.dismissLoading()
        presenter.view.showError(statusCode)
    }

}
