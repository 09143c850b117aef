/*
 * Handles the SSO redirect result for an ExchangeActivity: both outcomes first dismiss the loading
 * dialog, then success passes the returned string to the web view starter and failure shows a
 * status dialog.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface

/**
 * SSO 取得 Redirect Url 的回調
 */
class SsoLoginCallback2(private val owner: ExchangeActivity) : OrcaMemberInterface.OnOrcaGetSsoListener {

    override fun onSuccess(data: String) {
        ExchangeActivity.invokeDismissLoadingDialog(owner)
        ExchangeActivity.invokeStartWebViewForCode(owner, data)
    }

    override fun onError(error: MMOStatusCode) {
        ExchangeActivity.invokeDismissLoadingDialog(owner)
        ExchangeActivity.invokeShowStatusDialog(owner, error)
    }
}
