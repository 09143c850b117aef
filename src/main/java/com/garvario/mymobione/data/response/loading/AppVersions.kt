package com.garvario.mymobione.data.response.loading

/** Whether this version of the app must or may be updated, with the message to show. */
data class AppVersions(
    val updateRequired: Boolean = false,
    val updateAvailable: Boolean = false,
    val updateMsg: String? = null,
)
