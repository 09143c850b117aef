/*
 * Forwards payload events to an ExchangePolicyListener: CardState passes its haveCard flag, and
 * StatusResult always reports false.
 */
package app.ui

internal class VisibilityEventHandler(private val accordionTypeAdapter: ExchangePolicyListener) :
    PayloadListener {
    override fun onPayload(eventPayload: BasePayload) {
        // Any other payload type is ignored, since the when has no else branch.
        when (eventPayload) {
            is CardState -> {
                accordionTypeAdapter.onPolicyChecked(eventPayload.haveCard)
            }
            is StatusResult -> {
                accordionTypeAdapter.onPolicyChecked(false)
            }
        }
    }
}
