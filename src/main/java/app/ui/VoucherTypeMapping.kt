package app.ui

import com.garvario.mymobione.data.response.coupon.VoucherType

/** The coupon detail's title case for each voucher type's ordinal (0: the default title). */
object VoucherTypeMapping {
    @JvmField
    val mapping: IntArray = IntArray(VoucherType.values().size).also {
        it[VoucherType.M.ordinal] = 1
        it[VoucherType.C.ordinal] = 2
        it[VoucherType.E.ordinal] = 3
    }
}
