/*
 * Turns payloads into PolicyCallback calls: CardState gives success with haveCard, StatusResult2
 * gives error with statusCode, and other payloads are dropped.
 */
package app.ui

class ResultDispatcher(private val callback: PolicyCallback) : PayloadListener {

    override fun onPayload(payload: BasePayload) {
        when (payload) {
            is CardState -> {
                callback.onSuccess(payload.haveCard)
            }
            is StatusResult2 -> {
                callback.onError(payload.statusCode)
            }
        }
    }
}
