package com.garvario.mymobione.data

/** The member's tree points that expire soon, and the bank and partner points among them. */
data class ExpiringTreePoints(val expiredPoint: String?, val bankPoint: String?, val orcaPoint: String?)
