/*
 * Presenter for an SSO upgrade screen that registers itself with its view on creation. Each action
 * shows a loading state, then starts a request whose listener wraps this presenter. Retry reloads
 * user logins behind a shimmer, while cancel and refresh call BroadcastListener and request SSO
 * for profile upgrade and the member page respectively.
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.data.response.member.OrcaGetSsoRequest
import com.garvario.mymobione.data.response.member.OrcaMemberInterface
import com.garvario.mymobione.data.response.member.OrcaMemberRepository

class SsoUpgradePresenter(private val context: Context,
                          private val memberInterface: OrcaMemberInterface,
                          internal val view: MbsView)
    : ProductActions {

    init {
        // Runs in init so view callbacks reach this presenter before any action.
        this.view.presenter = this
    }

    override fun onRetry() {
        this.view.showShimmer()
        this.loadUserLogins()
    }


    override fun onCancel() {
        BroadcastListener.getInstance()
                .openDonationPage()

        this.requestProfileUpgradeSso()
    }


    override fun onRefresh() {
        BroadcastListener.getInstance()
                .openGoalsPage()

        this.view.showProgressLoading()

        OrcaMemberRepository.getInstance()
                .getSso(OrcaGetSsoRequest.memberPage, SsoRedirectListener(this))
    }


    private fun requestProfileUpgradeSso() {
        this.view.showProgressLoading()
        OrcaMemberRepository.getInstance()
                .getSso(OrcaGetSsoRequest.profileUpgrade, FulfillSsoListener(this))
    }


    private fun loadUserLogins() {
        this.memberInterface.userLogins(UserLoginsListener(this))
    }

}
