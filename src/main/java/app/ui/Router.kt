package app.ui

/** Hands the screens' navigation requests to the app's action fan-out (BroadcastListener). */
object Router {
    fun navigator() = BroadcastListener.getInstance()
}
