/*
 * Contract for a loading-capable screen that shows a user, an updated user, or an error status.
 */
package app.ui

import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.data.user.User

interface UserView: LoadingView<RegistrationListener> {

    fun showError(error: MMOStatusCode)

    fun showUser(user: User)

    fun showUpdatedUser(user: User)
}
