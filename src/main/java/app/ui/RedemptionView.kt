/*
 * Presenter view contract for redemption screens, adding code display, input-field errors and
 * status-code error dialogs.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode

interface RedemptionView : PresenterView<StringCallback3> {
    fun showClaimRedemptionCode(treePoints: String)
    fun showErrorOnInputField(errorMessage: String)
    fun showErrorDialog(statusCode: MMOStatusCode)
}
