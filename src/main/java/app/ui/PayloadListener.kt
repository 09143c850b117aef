package app.ui

/**
 * Callback receiving a payload.
 */
public interface PayloadListener {
    /**
     * Called with a received payload.
     *
     * @param basePayload the received payload.
     */
    public fun onPayload(basePayload: BasePayload)
}
