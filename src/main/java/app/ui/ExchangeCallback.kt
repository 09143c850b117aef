package app.ui

/**
 * Callback with a success and a failure notification.
 */
interface ExchangeCallback {
    /**
     * Called on success.
     */
    fun onSuccess()

    /**
     * Called on failure.
     */
    fun onFailure()
}
