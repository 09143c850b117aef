/*
 * Callback3 that runs LoginActivity's input validation for the held activity on completion.
 */
package app.ui

class RunnableAction internal constructor(val loginActivity: LoginActivity) : Callback3 {
    override fun onComplete() {
        LoginActivity.runValidateInput(loginActivity)
    }
}
