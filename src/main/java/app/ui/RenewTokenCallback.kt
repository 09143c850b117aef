/*
 * Handles the result of a token renewal. On success it stores the new session token, then notifies
 * and clears every waiting PopupManager listener. On failure it shows the main popup if the
 * context is a live activity.
 */
package app.ui

import android.app.Activity
import android.content.Context
import com.garvario.mymobione.data.RenewToken
import com.garvario.mymobione.data.basic.MMOStatusCode

class RenewTokenCallback(
  private val context: Context,
  type: RenewTokenType
) : RestfulCallback<RenewToken>(type) {
  override fun onSuccess(result: RenewToken) {
    val popupManager = PopupManager.INSTANCE
    popupManager.dismissLoadingDialog()
    SessionManager2.updateToken(result.sessionToken)
    PopupManager.setStartupShown(false)
    PopupManager.listeners.forEach { listener ->
      listener.onRefresh()
      val popupManager = PopupManager.INSTANCE
      PopupManager.logEventStatic(
        popupManager,
        KeyDecoder.decode("", (FlagSeed.value() xor (0x43cdf631 xor 0xbc323884.toInt())).toShort())
      )
    }
    // Cleared after the loop so each waiting listener is called once per renewal.
    PopupManager.listeners.clear()
  }

  override fun onFailure(statusCode: MMOStatusCode) {
    // Non-Activity contexts return without dismissing the loading dialog.
    val activity = context as? Activity ?: return
    if (activity.isFinishing || activity.isDestroyed) {
      return
    }
    val popupManager = PopupManager.INSTANCE
    popupManager.dismissLoadingDialog()
    PopupManager.showMainPopupStatic(PopupManager.INSTANCE, context)
  }
}
