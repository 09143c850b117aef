package com.garvario.mymobione.home.usepoints2.filter

import com.garvario.mymobione.R

/** The orders that the product, coupon and history lists sort by, with the label each shows. */
enum class SortType(val stringId: Int) {
    DEFAULT(R.string.sort_default),
    LaunchTime(R.string.sort_launch_time),
    NEWEST(R.string.sort_newest),
    END_DATE(R.string.sort_end_date),
    PointHighToLow(R.string.sort_points_desc),
    PointLowToHigh(R.string.sort_points_asc),
    PriceHighToLow(R.string.sort_price_desc),
    PriceLowToHigh(R.string.sort_price_asc),
    POINTS_DESC(R.string.sort_points_desc),
    POINTS_ASC(R.string.sort_points_asc),
    POINT_DESC(R.string.sort_points_desc),
    POINT_ASC(R.string.sort_points_asc),
    MONTH_DESC(R.string.sort_month_desc),
    MONTH_ASC(R.string.sort_month_asc),
    CARD_ASC(R.string.sort_card_asc);

    /** The names that analytics records for it. */
    val trackingName: String
        get() = name

    val gaScreenName: String
        get() = name
}
