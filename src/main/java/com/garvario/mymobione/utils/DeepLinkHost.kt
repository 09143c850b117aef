package com.garvario.mymobione.utils

/** The hosts of the app's deep links that the code builds or tells apart; [value] is the host. */
enum class DeepLinkHost(val value: String) {
    PointHistory("pointhistory"),
    PointsDetail("pointsdetail"),
    StatementCreditDetail("statementcreditdetail");

    override fun toString(): String = value
}
