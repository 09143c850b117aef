package app.ui

import android.content.Context
import com.garvario.mymobione.utils.GarvarioLogger

class ServiceLocator private constructor() {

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
