package app.ui

/** Hears how a token request ended. */
interface ResultCallback2 {
    fun onSuccess(token: String)

    fun onError(code: Int?, message: String)

    fun onComplete() {}
}
