package com.garvario.mymobione.data.response.member

/** The outside membership's account as the profile shows it. */
data class OrcaUserLogins(val username: String = "", val email: String = "", val displayHiddenPhone: String = "", val shouldFulfill: Boolean = false)
