/*
 * Passes each string result unchanged to OtpVerifyFragment.fillDigitsFrom.
 */
package app.ui

class QueryForwarder internal constructor(private val fragment: OtpVerifyFragment) : StringCallback {
    override fun onResult(query: String) {
        fragment.fillDigitsFrom(query)
    }
}
