package app.ui

import com.garvario.mymobione.data.response.creditcard.StatementCreditCoupon

/** The orders of the available statement-credit coupons: by state, then by end date. */
object CouponSortOptions {
    enum class SortType(val comparator: Comparator<StatementCreditCoupon>) {
        END_DATE_ASC(compareBy(CouponSortSelector3, CouponSortSelector4)),
        END_DATE_DESC(compareBy(CouponSortSelector1, CouponSortSelector2)),
    }
}
