package com.garvario.mymobione.data.response.coupon

/**
 * How a voucher is shown on the coupon's detail, by the code that the back-end sends: a layout
 * version (S0, V1..V6), an image, or a barcode of the given symbology.
 */
enum class VoucherFormat(val code: Int) {
    S0(0),
    V1(1),
    V2(2),
    V3(3),
    V4(4),
    V5(5),
    V6(6),
    IMG(7),
    CODE128(8),
    CODE39(9),
    EAN13(10);

    companion object {
        /** The format sent under [code]; an unknown code shows the plain voucher (S0). */
        @JvmStatic
        fun lookup(code: Int): VoucherFormat = values().firstOrNull { it.code == code } ?: S0
    }
}
