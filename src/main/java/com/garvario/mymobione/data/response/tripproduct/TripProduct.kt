package com.garvario.mymobione.data.response.tripproduct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A trip product (airline miles) that points are redeemed for; its page gets it in its intent. */
@Parcelize
data class TripProduct(
    val productName: String? = null,
    val productPoint: Int? = null,
    val productMile: Int? = null,
    val productMax: Int? = null,
    val productUnit: String? = null,
    val airlineLogo: String? = null,
) : Parcelable {
    val validProductName: String get() = productName ?: ""
    val validProductPoint: Int get() = productPoint ?: 0
    val validProductMile: Int get() = productMile ?: 0
    val validProductMax: Int get() = productMax ?: 0
    val validProductUnit: String get() = productUnit ?: ""
    val displayProductPoint: String get() = "%,d".format(validProductPoint)
    val displayProductMile: String get() = "%,d".format(validProductMile)
}
