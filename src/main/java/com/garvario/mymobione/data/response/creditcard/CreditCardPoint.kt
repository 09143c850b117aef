package com.garvario.mymobione.data.response.creditcard

/** The points that the member's card holds now. */
data class CreditCardPoint(val currentPoint: String = "") {
    val validCurrentPoint: String get() = currentPoint ?: ""
}
