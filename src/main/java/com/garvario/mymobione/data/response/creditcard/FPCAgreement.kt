package com.garvario.mymobione.data.response.creditcard

/** Where the member stands with the FPC agreement. */
data class FPCAgreement(val agreement: FPCAgreementType = FPCAgreementType.UNKNOWN)
