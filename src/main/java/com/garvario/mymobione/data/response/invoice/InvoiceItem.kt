package com.garvario.mymobione.data.response.invoice

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One e-invoice of the carrier's list. A row whose number is blank is a section header: its
 * seller name holds the header's title.
 */
class InvoiceItem(
    val num: String = "",
    val sellerName: String = "",
    /** Issue time, in milliseconds since the epoch. */
    val timestamp: String = "",
    private val amount: String? = "",
    val prize: ArrayList<InvoicePrize> = ArrayList(),
) {
    val validAmount: String get() = amount ?: ""
    val month: String get() = format("M")
    val day: String get() = format("dd")
    val dateFormat: String get() = format("yyyy/MM/dd")
    val formatTimestamp: String get() = format("yyyy/MM/dd HH:mm")

    private fun format(pattern: String): String =
        timestamp.toLongOrNull()?.let { SimpleDateFormat(pattern, Locale.TAIWAN).format(Date(it)) } ?: ""
}
