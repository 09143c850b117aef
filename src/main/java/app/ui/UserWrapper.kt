/*
 * Data class pairing a User, as currentUser, with WrapperBase.
 */
package app.ui

import com.garvario.mymobione.data.user.User

data class UserWrapper(val currentUser: User) : WrapperBase()
