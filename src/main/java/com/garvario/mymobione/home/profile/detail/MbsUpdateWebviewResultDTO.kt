package com.garvario.mymobione.home.profile.detail

import java.io.Serializable

/** What the profile-update web page hands back: its return code. */
data class MbsUpdateWebviewResultDTO(val rtnCode: String? = null) : Serializable
