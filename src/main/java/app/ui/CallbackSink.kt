/*
 * Callbacks that report a first result keyed by tag and a second result keyed by name.
 */
package app.ui

interface CallbackSink {
    fun onFirstResult(tag: String, callback: BooleanStateListener)

    fun onSecondResult(name: String, trigger: String?, callback: LoadingCallback)
}
