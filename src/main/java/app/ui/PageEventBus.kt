package app.ui

import org.greenrobot.eventbus.EventBus

/**
 * Tells the page that HostActivity shows that the screen was opened again over it
 * (refreshCurrentPage): the notice goes out on the app's EventBus to the page's subscribers.
 */
class PageEventBus private constructor() {

    /** The notice: [extraPage] for the default pages, else the alternate ones. */
    class PageRefresh(val extraPage: Boolean)

    fun notifyExtraPageRefresh() = EventBus.getDefault().post(PageRefresh(true))

    fun notifyAlternatePageRefresh() = EventBus.getDefault().post(PageRefresh(false))

    companion object {
        private val instance = PageEventBus()

        fun getInstance(): PageEventBus = instance
    }
}
