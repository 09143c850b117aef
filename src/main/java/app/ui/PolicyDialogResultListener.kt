package app.ui

/** Hears whether the member agreed to the terms that [PolicyFragment.show] put up. */
interface PolicyDialogResultListener {
    fun onAgree(agree: Boolean)
}
