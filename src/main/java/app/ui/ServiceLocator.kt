/*
 * getInstance creates a MessageLogger wrapping MixpanelTracker.create(context) only when
 * MessageLogger.getInstance() is null; otherwise it stores the existing logger back. In both cases
 * it returns MessageLogger.getInstance().
 */
package app.ui

import android.content.Context
import com.garvario.mymobione.utils.GarvarioLogger

class ServiceLocator private constructor() {

    companion object {
        /** The one locator, which the use-points page hands its provider lookup. */
        @JvmField
        val DEFAULT_INSTANCE = ServiceLocator()
    }

    fun getInstance(context: Context): MessageLogger? {
        MessageLogger.setInstance(
            MessageLogger.getInstance() ?: MessageLogger(
                MixpanelTracker.create(context)
            )
        )
        return MessageLogger.getInstance()
    }

    private fun logError(exception: Exception) {
        GarvarioLogger.loge(exception)
    }
}
