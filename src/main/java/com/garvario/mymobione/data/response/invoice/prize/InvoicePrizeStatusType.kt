package com.garvario.mymobione.data.response.invoice.prize

import androidx.annotation.StringRes
import com.garvario.mymobione.R

/** The state of the MR prize draw, with the text the prize page shows for it. */
enum class InvoicePrizeStatusType(@StringRes val resStringId: Int) {
    SUSPEND(R.string.invoice_prize_status_suspend),
    AVAILABLE(R.string.invoice_prize_status_available),
}
