package app.ui

import com.garvario.mymobione.coupon.CouponListFragment

object CouponListTypeMapper {

    /**
     * 將 int code 轉成 CouponListFragment.CouponListType
     *
     * @param code 0 為 EXCHANGE，其餘為 MARKETING_COUPON
     * @return CouponListType (EXCHANGE / MARKETING_COUPON)
     */
    fun fromCode(code: Int): CouponListFragment.CouponListType {
        // Only 0 maps to EXCHANGE; any other code, negatives included, becomes MARKETING_COUPON,
        // so toCode(fromCode(5)) returns 1.
        return when (code) {
            0 -> CouponListFragment.CouponListType.EXCHANGE
            else -> CouponListFragment.CouponListType.MARKETING_COUPON
        }
    }

    /**
     * 由 CouponListType 回推 code
     *
     * @param type CouponListType
     * @return EXCHANGE 為 0，其餘為 1
     */
    fun toCode(type: CouponListFragment.CouponListType): Int {
        return when (type) {
            CouponListFragment.CouponListType.EXCHANGE -> 0
            else -> 1
        }
    }

}
