package com.garvario.mymobione.data.response.creditcard

/** The FPC agreement's text, which the points page shows the member to agree to. */
data class FPCAgreement(val agreement: String = "")
