/*
 * Handles a void REST response by closing the loading dialog and opening the main screen, doing
 * the same on success and on failure.
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.data.basic.MMOStatusCode

class SessionResetCallback(
    private val context: Context,
    typeTokenDataClassT: VoidResponseType
) : RestfulCallback<Void>(typeTokenDataClassT) {

    override fun onSuccess(data: Void) {
        PopupManager.dismissLoadingDialog()
        PopupManager.openMainScreenStatic(PopupManager, context)
    }

    override fun onFailure(errorCode: MMOStatusCode) {
        PopupManager.dismissLoadingDialog()
        PopupManager.openMainScreenStatic(PopupManager, context)
    }
}
