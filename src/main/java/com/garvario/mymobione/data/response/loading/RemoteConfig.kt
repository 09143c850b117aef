package com.garvario.mymobione.data.response.loading

/** The features remote config turns on; each is off until the config says otherwise. */
data class RemoteConfig(
    val upgradeOrcaProfile: Boolean = false,
    val coupon: Boolean = false,
    val creditCard: Boolean = false,
    val groupPoint: Boolean = false,
    val invoices: Boolean = false,
    val taskList: Boolean = false,
    val usePoints: Boolean = false,
    val statementCreditTransactions: Boolean = false,
)
