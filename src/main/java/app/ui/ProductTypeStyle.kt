package app.ui

import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.usepoints2.ProductType
import com.garvario.mymobione.home.usepoints.vip.UsePointsVipProductType

/** The label, colour and icon that a product row shows for its delivery type. */
val ProductType.textResId: Int
    get() = if (this == ProductType.SHIPPING) R.string.products_type_shipping else R.string.products_type_ecoupon

val ProductType.textColorResId: Int
    get() = if (this == ProductType.SHIPPING) R.color.products_type_shipping else R.color.products_type_ecoupon

val ProductType.iconResId: Int
    get() = if (this == ProductType.SHIPPING) R.drawable.products_type_shipping else R.drawable.products_type_ecoupon

/** The VIP products of a tab's type, by the back-end's name; e-coupons where none goes by that name (as VipProductFragment reads it). */
fun ProductType.toVipProductType(): UsePointsVipProductType =
    UsePointsVipProductType.values().firstOrNull { it.value == value } ?: UsePointsVipProductType.E_COUPON
