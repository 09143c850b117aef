package com.garvario.mymobione.data.response.invoice.prize

/** The MR prize draw of a period: whether it can be checked now, when, and for how many points. */
class InvoicePrizeStatus(
    val type: InvoicePrizeStatusType = InvoicePrizeStatusType.SUSPEND,
    val formatPeriod: String = "",
    val formatStartTime: String = "",
    val formatEndTime: String = "",
    val validPoints: String = "",
)
