package com.garvario.mymobione.data.response.tripproduct

/** The back-end's answer to a trip product redemption: its redemption number. */
data class RedeemTripProductResponse(val redeemNo: String? = null) {
    val validRedeemNo: String get() = redeemNo ?: ""
}
