package com.garvario.mymobione.data

/** The session token that a renewal gives. */
data class RenewToken(val sessionToken: String = "")
