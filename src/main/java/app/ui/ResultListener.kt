package app.ui

/** Takes a result text. */
interface ResultListener {
    fun onResult(s: String)
}
