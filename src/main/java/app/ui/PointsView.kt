/*
 * Declares the callbacks a points screen receives, combining the loading, boolean-state and status
 * listeners with methods that report success, an empty result or a failure carrying an
 * MMOStatusCode.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

/**
 * View interface for the points screen.
 */
interface PointsView : LoadingView<Reporter>, BooleanStateListener, MmoStatusListener {
    
    /**
     * @param statusCode The MMO status code
     */
    fun showPointsError(statusCode: MMOStatusCode)

    fun hideProgress()
    fun showStatusMessage(statusCode: MMOStatusCode)

    fun showErrorStatus(statusCode: MMOStatusCode)
    fun showEmptyState()

    fun showSuccess()
    fun showCodeFailure(statusCode: MMOStatusCode)
    fun showFailure(statusCode: MMOStatusCode)
    /**
     * Request outcome pair: success carries nothing, while failure passes the status code.
     */
    fun onRequestSuccess()
    fun onRequestFailure(statusCode: MMOStatusCode)
}
