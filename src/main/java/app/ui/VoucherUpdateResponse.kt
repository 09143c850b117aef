package app.ui

/** When the coupons last changed on the back-end ("yyyy/MM/dd HH:mm:ss"). */
data class VoucherUpdateResponse(val updateTime: String? = null)
