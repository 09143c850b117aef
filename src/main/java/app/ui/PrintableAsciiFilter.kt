/*
 * An input filter that keeps only characters whose code falls in a fixed range and drops the rest,
 * keeping their order.
 */
package app.ui

import android.text.InputFilter
import android.text.Spanned

class PrintableAsciiFilter : InputFilter {

	override fun filter(
		source: CharSequence,
		start: Int,
		end: Int,
		dest: Spanned,
		dstart: Int,
		dend: Int
	): CharSequence? {
		// The returned text replaces the inserted span. If anything throws, getOrNull gives null,
		// which InputFilter treats as accepting the input unchanged.
		return runCatching {
			val sb = StringBuilder()
			for (i in start until end) {
				val char = source[i]
				// The range is half-open: the lower bound is kept and the upper bound is excluded.
				val flag = char.code in (0x70f2bfd7 xor 0x70f2bff7) until ((0x24d16815 xor 0x5cebc862) xor 0x783aa008)
				if (flag) {
					sb.append(source[i])
				}
			}
			sb.toString()
		}.getOrNull()
	}
}
