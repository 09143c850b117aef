package com.garvario.mymobione.data.user

import java.io.Serializable

/** The member that is logged in, as the session keeps it. */
data class User @JvmOverloads constructor(
    var id: String = "",
    var token: String = "",
    var inviteCode: String = "",
    var memberBankType: Int = 0,
    var password: String = "",
    var isVvip: Boolean = false,
) : Serializable {
    /** The member's birthday (eight digits), which the card campaigns' request sends. */
    var birthday: String? = null

    /** The member's name, and its masked form that others see (an invitation's headline). */
    var name: String = ""
    var maskedName: String = ""

    /** Whether the member has accepted the points, FPC and invoice policies (the policy screens accept them). */
    var isPointPolicyAccepted: Boolean = false
    var isFpcPolicyAccepted: Boolean = false
    private var invoicePolicyAccepted: Boolean = false

    fun setFpcPolicyAccepted() {
        isFpcPolicyAccepted = true
    }

    fun isInvoicePolicyAccepted(): Boolean = invoicePolicyAccepted

    fun setInvoicePolicyAccepted() {
        invoicePolicyAccepted = true
    }
}
