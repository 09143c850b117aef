package app.ui

import com.garvario.mymobione.utils.GarvarioLogger

/** Repeats the quantity's decrease every 100 ms while its button is held, as long as the presenter allows it. */
class HandlerPoller internal constructor(private val detailFragment: ExchangeDetailFragment2<*, *>) : Runnable {
    override fun run() {
        try {
            if (detailFragment.presenter?.isLoading()!!) {
                detailFragment.handler?.postDelayed(this, 100L)
            }
        } catch (e: Exception) {
            GarvarioLogger.loge(e)
        }
    }
}
