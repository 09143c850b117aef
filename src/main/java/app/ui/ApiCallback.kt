/*
 * Callback for API results: an MMOStatusCode on failure, or the loaded point history or agreement
 * data on success.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.response.creditcard.FPCAgreement
import com.garvario.mymobione.data.response.pointhistory.PointHistoryResponse

interface ApiCallback {
    fun onError(statusCode: MMOStatusCode)
    fun onPointHistoryLoaded(data: PointHistoryResponse)

    fun onAgreementLoaded(data: FPCAgreement)
}
