/*
 * Declares a single-method callback; the @Throws list lets Java callers catch reflection and JSON
 * exceptions from onFinish.
 */
package app.ui

import org.json.JSONException

interface FinishCallback {
    @Throws(
        ClassNotFoundException::class,
        IllegalAccessException::class,
        NoSuchMethodException::class,
        JSONException::class
    )
    fun onFinish()
}
