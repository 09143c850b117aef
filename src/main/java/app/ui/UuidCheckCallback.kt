/*
 * Sends a finished exchange on to the registration screen, choosing the duplicate or unique UUID
 * handler from what the form reports.
 */
package app.ui

import com.garvario.mymobione.membership.data.model.RegistrationForm

class UuidCheckCallback(
    val form: RegistrationForm,
    val uuidHandler: RegistrationActivity
) : ExchangeCallback {

    override fun onSuccess() {
        if (form.isDuplicatedUUID()) {
            uuidHandler.onDuplicatedUuid()
        } else {
            uuidHandler.onUniqueUuid()
        }
    }

    /**
     * A failed exchange is ignored, and neither handler method is called.
     */
    override fun onFailure() {}
}
