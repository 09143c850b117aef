package com.garvario.mymobione.data.user

import java.io.Serializable

/** The member that is logged in, as the session keeps it. */
data class User @JvmOverloads constructor(
    var id: String = "",
    var token: String = "",
    var inviteCode: String = "",
    var memberBankType: Int = 0,
    var password: String = "",
    var isVvip: Boolean = false,
) : Serializable {
    /** The member's birthday (eight digits), which the card campaigns' request sends. */
    var birthday: String? = null

    /** The member's name, as the greeting and the invites show it. */
    var name: String = ""
}
