/*
 * A list entry of view type 1 that holds one coupon and prints it between a decoded prefix and a
 * computed trailing character.
 */
package app.ui

import com.garvario.mymobione.data.response.coupon.CouponListItem

data class CouponItem(
	val coupon: CouponListItem) : ViewType2(1) {

	override fun toString() =
		BindingFactory6.decryptText(
			"",
			(0x313d xor SeedGenerator.intSeed()).toShort()) +
			coupon +
			((0xe02a018 xor 0x357ea3f1) xor 0x3b7c03c0).toChar()
}
