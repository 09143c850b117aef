package com.garvario.mymobione.data.response.creditcard

/** The member's tree points and their bank and Orca shares. */
data class GetTreePoint(
    val treepoint: String = "",
    val bankPoint: String = "",
    val orcaPoint: String = "",
)
