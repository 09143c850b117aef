package com.garvario.mymobione.data.response.exchange.redemptioncode

/** The back-end's answer to a redeemed code: the tree points it gave. */
data class RedemptionCode(val treePoints: String = "")
