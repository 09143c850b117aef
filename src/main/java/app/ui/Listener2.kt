package app.ui

/** What the exchange done page's buttons tell the screen that hosts it. */
interface Listener2 {
    /** The user is done: back to the page that started the exchange. */
    fun onShow()

    /** The user chose whether to go on exchanging; the host hands the choice back. */
    fun onToggle(isExchangeMode: Boolean)

    /** The user leaves the exchange for the app's start page. */
    fun onDismiss()
}
