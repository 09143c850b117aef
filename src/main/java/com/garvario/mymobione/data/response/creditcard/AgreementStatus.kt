package com.garvario.mymobione.data.response.creditcard

/** Whether the member still has to agree to a service agreement. */
data class AgreementStatus(val shouldShowAgreementDialog: Boolean = false)
