/*
 * Wraps a User as a UtilityBaseA value, with data-class equality and copy.
 */
package app.ui

import com.garvario.mymobione.data.user.User

data class UserState(val user: User) : UtilityBaseA()
