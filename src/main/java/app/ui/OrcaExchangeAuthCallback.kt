/*
 * Bridges an exchange auth-code check to a suspended coroutine. Each outcome dismisses the owner's
 * loading dialog and resumes the continuation, with true only for a confirmed member.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.member.OrcaMemberInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class OrcaExchangeAuthCallback(
    private val owner: ExchangeActivity,
    private val continuation: CancellableContinuation<Boolean>
) : OrcaMemberInterface.OnExchangeAuthCodeListener {
    override fun onSuccess(isOrcaMember: Boolean) {
        ExchangeActivity.invokeDismissLoadingDialog(owner)

        if (isOrcaMember)
            continuation.resume(true)
        else {
            // A non-member goes through the error path with a built status code, so the status
            // dialog shows and false is returned.
            onError(MMOStatusCode(null, null, 3, null))
        }
    }

    override fun onError(statusCode: MMOStatusCode) {
        ExchangeActivity.invokeDismissLoadingDialog(owner)
        ExchangeActivity.invokeShowStatusDialog(owner, statusCode)
        continuation.resume(false)
    }
}
