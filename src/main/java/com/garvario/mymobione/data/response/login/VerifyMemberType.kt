package com.garvario.mymobione.data.response.login

/** The back-end's check of a member: the device's status and the member's bank type. */
data class VerifyMemberType(val deviceStatus: String = "", val memberBankType: Int = 0)
