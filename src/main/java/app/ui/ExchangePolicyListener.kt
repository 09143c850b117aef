package app.ui

/** Hears whether the point policy still has to be shown before an exchange. */
interface ExchangePolicyListener {
    fun onPolicyChecked(shouldShowPolicy: Boolean)
}
