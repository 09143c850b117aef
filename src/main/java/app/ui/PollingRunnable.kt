package app.ui

import android.os.Handler

import com.garvario.mymobione.utils.GarvarioLogger

class PollingRunnable internal constructor(detailFragment: ExchangeDetailFragment) : Runnable {

        private val detailFragment: ExchangeDetailFragment

        init {
            this.detailFragment = detailFragment
        }

        override fun run() {
            try {
                if (detailFragment.presenter?.isEnabled()!!) {
                    val handler: Handler? = ExchangeDetailFragment.getHandler(detailFragment)
                    handler?.postDelayed(this, 100L)
                }
            } catch (e: Exception) {
                GarvarioLogger.loge(e)
            }
        }
    }
