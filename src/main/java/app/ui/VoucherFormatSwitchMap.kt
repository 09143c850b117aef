/*
 * Table from VoucherFormat ordinals to case numbers 1 to 3, built once when the object is first
 * used.
 */
package app.ui

import com.garvario.mymobione.data.response.coupon.VoucherFormat

// Maps each VoucherFormat constant to its switch case index.
object VoucherFormatSwitchMap {

	@JvmField
	val `$SwitchMap$com$garvario$mymobione$data$response$coupon$VoucherFormat`: IntArray

	init {
		// Any format not assigned below keeps 0.
		val mapping = IntArray(VoucherFormat.values().size)
		// Each entry is set in its own try, so a NoSuchFieldError skips only that entry.
		try {
			mapping[VoucherFormat.CODE128.ordinal] = 1
		} catch (e: NoSuchFieldError) {
		}
		try {
			mapping[VoucherFormat.CODE39.ordinal] = 2
		} catch (e: NoSuchFieldError) {
		}
		try {
			mapping[VoucherFormat.EAN13.ordinal] = 3
		} catch (e: NoSuchFieldError) {
		}
		`$SwitchMap$com$garvario$mymobione$data$response$coupon$VoucherFormat` = mapping
	}
}
