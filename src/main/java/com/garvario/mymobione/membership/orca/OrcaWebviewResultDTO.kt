package com.garvario.mymobione.membership.orca

import java.io.Serializable

/** What the membership's web page hands back: its return code and the codes to exchange. */
data class OrcaWebviewResultDTO(
    val rtnCode: String? = null,
    val identityId: String? = null,
    val authorizationCode: String? = null,
) : Serializable
