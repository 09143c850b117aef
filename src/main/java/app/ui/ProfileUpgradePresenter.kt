/*
 * Presenter for the profile-upgrade screen. A refresh reports the donation page and then requests
 * an upgrade SSO token asynchronously. The result is routed back through SsoLoginCallback. A retry
 * marks fulfilment as done, turns on the biometric and updated flags, then shows the empty state.
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.data.response.member.OrcaGetSsoRequest
import com.garvario.mymobione.data.response.member.OrcaMemberInterface
import com.garvario.mymobione.data.response.member.OrcaMemberRepository

class ProfileUpgradePresenter(private val ctx: Context, val view: FulfillView) : ProfileUpgradeContract.Presenter {

    override fun onRefresh() {
        BroadcastListener.getInstance().openDonationPage()
        // The page-open event is sent before the network request starts.
        this.requestProfileUpgrade()
    }

    override fun onRetry() {
        OrcaMemberRepository.fulfillSuccess()
        BroadcastListener.getInstance().setBiometricEnabled(true)
        EventLogger.getInstance().setUpdated(true)
        this.view.showEmptyState()
    }

    private fun requestProfileUpgrade() {
        // Progress is shown first, so the view is busy while the SSO call runs.
        this.view?.showProgressLoading()
        OrcaMemberRepository.getInstance().getSso(
            OrcaGetSsoRequest.getProfileUpgrade(),
            SsoLoginCallback(this) as OrcaMemberInterface.OnOrcaGetSsoListener
        )
    }
}
