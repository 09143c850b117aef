/*
 * Bridges a RestfulCallback for RemoteConfigValue into a suspended coroutine by resuming its
 * CancellableContinuation from whichever callback fires.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.loading.RemoteConfigValue
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * 將 RemoteConfigValue 的 RestfulCallback 結果交給協程；失敗時回傳空的 RemoteConfigValue
 */
class RemoteConfigCallback(
    typeToken: RemoteConfigTypeToken,
    private val continuation: CancellableContinuation<RemoteConfigValue>,
) : RestfulCallback<RemoteConfigValue>(typeToken) {
    /**
     * A continuation can be resumed only once, so at most one of onSuccess or onFailure may run
     * for each request.
     */
    override fun onSuccess(value: RemoteConfigValue) {
        continuation.resume(value)
    }

    override fun onFailure(statusCode: MMOStatusCode) {
        continuation.resume(RemoteConfigValue(null, null))
    }
}
