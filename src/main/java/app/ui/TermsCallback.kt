/*
 * Adds agree and decline callbacks on top of ClickCallback.
 */
package app.ui

interface TermsCallback: ClickCallback {
    fun onAgree()
    fun onDecline()
}
