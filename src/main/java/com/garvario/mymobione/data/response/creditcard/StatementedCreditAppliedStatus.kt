package com.garvario.mymobione.data.response.creditcard

import com.garvario.mymobione.R

/** Where an applied statement credit stands, with the label that the applied list shows for it. */
enum class StatementedCreditAppliedStatus(val statusResId: Int) {
    APPLIED(R.string.statement_credit_applied_status_applied),
    CANCELED(R.string.statement_credit_applied_status_canceled),
    UNKNOWN(R.string.statement_credit_applied_status_unknown),
}
