/*
 * Adapts Hideable so that a hide request runs the owner's ID input validation.
 */
package app.ui

class HideAction internal constructor(
    private val owner: LoginActivity2,
) : Hideable {

    override fun hide() {
        owner.validateIdInput()
    }
}
