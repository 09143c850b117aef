/*
 * When an exchange succeeds, it records the user's invoice policy as accepted, sets the host's
 * toolbar again in the V2 style and tells the host to refresh.
 */
package app.ui

import com.garvario.ToolbarStyle

class InvoicePolicyListener internal constructor(internal val host: RewardsHostActivity) : ExchangeCallback {
    override fun onSuccess() {
        MainApplication.getInstance().user.setInvoicePolicyAccepted()

        host.setToolbar(host.binding.toolbar, 0x7f120458, ToolbarStyle.V2)

        host.notifyChanged()
    }

    override fun onFailure() {

    }
}
