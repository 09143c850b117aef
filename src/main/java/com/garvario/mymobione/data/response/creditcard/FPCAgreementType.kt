package com.garvario.mymobione.data.response.creditcard

/** Where a member stands with the FPC agreement, as the back-end reports it. */
enum class FPCAgreementType {
    APPLICANT,
    BIZ,
    CUSTOMER,
    PROCESSING,
    UNDEFINE,
    UNKNOWN,
}
