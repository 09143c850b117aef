/*
 * Polls the detail fragment's presenter by reposting itself on the fragment's handler every 100 ms
 * while isEnabled() stays true.
 */
package app.ui

import android.os.Handler

import com.garvario.mymobione.utils.GarvarioLogger

class PollingRunnable internal constructor(detailFragment: ExchangeDetailFragment2<*, *>) : Runnable {

        private val detailFragment: ExchangeDetailFragment2<*, *>

        init {
            this.detailFragment = detailFragment
        }

        override fun run() {
            try {
                // Polling stops when isEnabled() is false or the handler is null. A null presenter
                // makes !! throw, which is caught and logged, ending the loop.
                if (detailFragment.presenter?.isEnabled()!!) {
                    val handler: Handler? = detailFragment.handler
                    handler?.postDelayed(this, 100L)
                }
            } catch (e: Exception) {
                GarvarioLogger.loge(e)
            }
        }
    }
