package com.garvario.mymobione.membership.data

import com.garvario.mymobione.data.user.User

/** The member as the log-in and registration requests answer it. */
data class MMOUser(val sessionToken: String = "", val verified: Boolean = false) {
    fun toUser(id: String): User = User(id, sessionToken)
}
