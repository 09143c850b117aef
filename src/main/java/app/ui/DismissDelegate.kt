package app.ui

/**
 * Forwards the success callback to the activity's presenter, if one is set.
 */
class DismissDelegate(private val activity: CarrierActivity) : ExchangeCallback {
    override fun onSuccess() {
        activity.presenter?.onSecondaryAction()
    }

    override fun onFailure() {}
}
