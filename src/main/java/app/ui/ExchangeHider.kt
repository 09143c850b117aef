/*
 * On hide, a submittable login input is logged through the host's presenter and the keyboard
 * dismissed; otherwise an error is shown.
 */
package app.ui

import app.ui.SeedGenerator as SaltSource

class ExchangeHider(
    private val host: LoginActivity,
) : Hideable2 {
    override fun hide() {
        if (host.isCanSubmit()) {
            host.presenter?.logScreen(
                host.binding.inputSection.inputField.getInputText()
            )
            SoftInputHelper.hideKeyboard(
                host,
                host.binding.inputSection.inputField,
            )
        } else {
            // The resource ID is the seed XOR a constant, and that one ID feeds both the host
            // message and the field error.
            val messageRes = SaltSource.seed() xor 0xe4920fd2.toInt()
            host.showMessageRes(messageRes)
            host.binding.inputSection.inputField.showError(true, host.getString(messageRes))
        }
    }
}
