package app.ui

import com.garvario.mymobione.data.response.creditcard.FPCAgreement

/**
 * Holder class wrapping an FPCAgreement object.
 */
data class FpcAgreementHolder(val agreement: FPCAgreement) : AgreementBase()
