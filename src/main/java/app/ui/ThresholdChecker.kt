/*
 * Tests whether diffFromNow for a date, divided down, reaches an xor-computed threshold.
 */
package app.ui

class ThresholdChecker private constructor() {
	fun isAboveThreshold(initialEventDate: String): Boolean {
		return DateUtils.instance.diffFromNow(initialEventDate) / 0x5265c00 >= RandomSource.getSeedLong() xor 0xa241b025fa1bf79fuL.toLong()
	}
}
