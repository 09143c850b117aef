/*
 * Formats money amounts, numeric strings and dates for display, and turns null, blank or
 * unparseable input into an empty string or a formatted zero instead of an error. Every date
 * pattern, number pattern, sign marker and regex is derived at run time from key values, mostly
 * through the private decode helper or the reveal helpers. The shared parsers, decimal format and
 * regex are built once when the object loads. Amount formatting runs through isNegativeAmount and
 * stripNegativeMarker, and the signed variants end in formatTruncatedAmount, which floors to two
 * decimals.
 */
package app.ui

import com.garvario.mymobione.utils.GarvarioLogger
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.floor
import kotlin.math.roundToInt
import app.ui.SeedGenerator as KeyBias
import app.ui.RandomSource4 as KeyNonce
import app.ui.NativeSeedHolder as KeyOffset

object AmountFormatter {
    // Decoded when the object loads; nothing reads it afterwards.
    private val reservedText: String = run {
        val salt = KeySalt.value() xor 0x4A9976CA
        // toShort().toInt() keeps only the low 16 bits and sign-extends them, so 0x00018001
        // becomes -32767.
        val key = (KeyPepper.value() xor salt).toShort().toInt()
        decode("") { code, index -> code - (key xor index) }
    }

    /**
     * Locale.ENGLISH makes text fields such as month names parse the same on every device locale;
     * convertDateFormat is its only user.
     */
    private val inputFormat = SimpleDateFormat(
        run {
            val first = (KeyNonce.value() xor 0xFFFFFCC2.toInt()).toShort().toInt()
            val second = (KeyNonce.value() xor 0xFFFF84C0.toInt()).toShort().toInt()
            decode("") { code, index -> ((first + first + index * second) xor shiftAt(index)) + code }
        },
        Locale.ENGLISH
    )
    /**
     * Shared output side of the date paths: convertDateFormat and normalizeDate both format
     * through it, and dateFormat exposes it.
     */
    private val outputFormat = SimpleDateFormat(
        run {
            val mask = KeyTweak.value() xor 0xFA1BD16B.toInt()
            SealedText.reveal("", (KeyPepper.value() xor mask).toShort())
        },
        Locale.ENGLISH
    )

    /**
     * One shared instance used by every amount formatter below; their zero fallbacks come from
     * format(0L).
     */
    val decimalFormat = DecimalFormat(
        run {
            val drift = KeyDrift.value() xor 0x37940EDE
            HiddenText.reveal("", (KeySpin.value() xor drift).toShort())
        }
    )

    /**
     * Compiled once; stripFormatting calls find(), so a single match anywhere in the value is
     * enough.
     */
    private val invalidCharPattern: Pattern = run {
        val first = (KeyPepper.value() xor 0x2846).toShort().toInt()
        val second = (KeyPepper.value() xor 0x2A1).toShort().toInt()
        Pattern.compile(decode("") { code, index -> code - (first + index) - second })
    }

    /**
     * Null skips parsing; a parse exception caught by runCatching and a null parse result both end
     * as "".
     */
    fun convertDateFormat(input: String?): String =
        if (input != null) runCatching { inputFormat.parse(input)?.let { outputFormat.format(it) } }.getOrNull() ?: "" else ""
    /**
     * Returns the shared outputFormat itself, so a caller that changes its pattern or time zone
     * changes every later date formatted here.
     */
    val dateFormat: SimpleDateFormat get() = outputFormat

    fun normalizeDate(input: String?): String {
        if (input.isNullOrBlank()) return ""
        // Unlike inputFormat, this parser is created per call with the default locale; any
        // exception from it gives "".
        val pattern = SealedText.reveal("", (KeyTweak.value() xor 0xFFFFCC13.toInt()).toShort())
        return try { (SimpleDateFormat(pattern).parse(input))?.let { outputFormat.format(it) } ?: "" } catch (e: Exception) { "" }
    }

    @Throws(ParseException::class)
    fun reformatDate(dateString: String?): String {
        // Only null and empty short-circuit; a blank string reaches parse, and parse failures
        // escape as the declared ParseException.
        if (dateString.isNullOrEmpty()) return ""
        val offset = KeyOffset.value() xor 0xCB3CDD67.toInt()
        val from = MaskedText.reveal("", (offset xor KeySalt.value()).toShort())
        val date = SimpleDateFormat(from).parse(dateString)
        val to = ShadowText.reveal("", (0xFFFFD60F.toInt() xor KeyOffset.value()).toShort())
        return SimpleDateFormat(to).format(date)
    }

    fun removeGrouping(amount: String): String {
        val mask = KeySpin.value() xor 0x342418FF
        // The KeySpin terms cancel out, so the key is the constant's low 16 bits whatever KeySpin
        // returns; String.replace removes every literal occurrence, not a regex.
        return amount.replace(HiddenText.reveal("", (KeySpin.value() xor mask).toShort()), "")
    }

    @JvmStatic
    fun formatAmount(amount: String?): String {
        // Null or blank input gives a formatted zero rather than "".
        if (amount.isNullOrBlank()) return decimalFormat.format(0L)
        return try {
            val value = if (isNegativeAmount(amount)) {
                stripNegativeMarker(amount).toDouble() * -1
            } else {
                amount.toDouble()
            }
            decimalFormat.format(value)
        } catch (e: Exception) {
            decimalFormat.format(0L)
        }
    }

    @JvmStatic
    fun formatIntAmount(value: Int): String = formatAmount(value.toString())

    /** The names that the coupon screens call the formatters by. */
    fun format(amount: String?): String = formatAmount(amount)

    /**
     * Null becomes "", which formatSignedAmount returns unchanged.
     */
    fun formatSigned(amount: String?): String = formatSignedAmount(amount ?: "")

    private fun isNegativeAmount(value: String): Boolean {
        val offset = KeyOffset.value() xor 0x34C33297
        val mask = 0xFFFFA538.toInt()
        val prefix = GuardedText.reveal(
            "",
            (offset xor KeyTweak.value()).toShort(),
            (mask xor KeyTweak.value()).toShort()
        )
        // Only a leading marker counts; one elsewhere in the string leaves the value positive.
        return value.startsWith(prefix)
    }

    private fun stripNegativeMarker(value: String): String {
        val spin = KeySpin.value()
        val marker = LockedText.reveal(
            "",
            (KeyOffset.value() xor 0xFFFF9D66.toInt()).toShort(),
            (KeyOffset.value() xor (spin xor 0xCBDB80E4.toInt())).toShort()
        )
        // Removes every occurrence of the marker, not just the leading one.
        return value.replace(marker, "")
    }

    fun parseIntOrZero(value: String?): Int {
        if (value.isNullOrBlank()) return 0
        return try {
            // Out-of-range text such as "3000000000" and decimals such as "12.5" throw and give 0.
            value.toInt()
        } catch (e: Exception) {
            0
        }
    }

    fun parseDoubleOrZero(value: String?): Double {
        if (value.isNullOrBlank()) return 0.0
        return try {
            // Any text Double parsing rejects gives 0.0.
            value.toDouble()
        } catch (e: Exception) {
            0.0
        }
    }

    fun appendToDate(date: String, suffix: String): String {
        // A date that fails conversion yields "", so the result is then just the separator
        // followed by suffix.
        val formatted = convertDateFormat(date)
        val bias = KeyBias.value() xor 0x9B80184B.toInt()
        return formatted + VeiledText.reveal("", (KeySpin.value() xor bias).toShort()) + suffix
    }

    fun formatSignedAmount(amount: String): String {
        if (amount.isBlank()) return ""
        return if (isNegativeAmount(amount)) {
            // Drops exactly one leading character before formatting, whatever the revealed prefix
            // length.
            val digits = amount.substring(1)
            val tweak = KeyTweak.value() xor 0x05E42BCA
            val key = (KeyOffset.value() xor tweak).toShort().toInt()
            val sign = decode("") { code, index -> code - (key + key + key + index) }
            // Both branches format through formatTruncatedAmount, so unparseable digits become a
            // logged, formatted zero after the sign.
            sign + formatTruncatedAmount(digits)
        } else {
            (KeyDrift.value() xor 0x379459EB).toChar() + formatTruncatedAmount(amount)
        }
    }

    // Cuts the value to two decimals (rounding down) before formatting.
    fun formatTruncatedAmount(amount: String): String {
        if (amount.isBlank()) return ""
        return try {
            // Example: "12.349" gives 1234.9, floor 1234, then 12.34; "-1.005" gives about
            // -100.49999, floor -101, then -1.01, so negatives move away from zero.
            decimalFormat.format(floor(amount.toDouble() * 100.0) / 100.0)
        } catch (e: Exception) {
            // Logs the exception before falling back, unlike formatAmount.
            GarvarioLogger.loge(e)
            decimalFormat.format(0L)
        }
    }

    fun formatWithSign(value: String?): String {
        // Non-integer text such as "1.5" or an out-of-range number returns "".
        val number = value?.toIntOrNull() ?: return ""
        // Zero and negative numbers get no prefix from this step.
        val sign = if (number > 0) {
            WrappedText.reveal(
                "",
                (KeyOffset.value() xor 0xFFFFD325.toInt()).toShort(),
                (KeyOffset.value() xor 0xFFFFF78B.toInt()).toShort()
            )
        } else {
            ""
        }
        val bias = KeyBias.value()
        val first = (KeyBias.value() xor 0x0C24).toShort().toInt()
        val second = (KeyBias.value() xor (bias xor 0x9B806C68.toInt())).toShort().toInt()
        val pattern = decode("") { code, index -> (first + index) + code - second }
        // A new DecimalFormat is built on each call from the decoded pattern instead of the shared
        // decimalFormat.
        return sign + DecimalFormat(pattern).format(number)
    }

    // True only for one of a fixed set of encoded codes.
    fun isSupportedCode(value: String?): Boolean {
        if (value == null) return false
        // The hash only selects a branch; each branch then compares the full string, so a
        // different string with the same hash still returns false, and an unlisted hash returns
        // false at once.
        when (value.hashCode()) {
            2053541297 -> {
                val mixed = 0x87C1A0B5.toInt() xor KeyPepper.value()
                val first = (mixed xor KeyTweak.value()).toShort().toInt()
                val second = (KeyTweak.value() xor 0xFFFFF72A.toInt()).toShort().toInt()
                val code = decode("") { c, index -> (shiftAt(index) xor (first + first + index * second)) + c }
                if (value != code) return false
            }
            2053541298 -> {
                val drift = KeyDrift.value() xor 0x379470B8
                if (value != ShadowText.reveal("", (KeySalt.value() xor drift).toShort())) return false
            }
            2053541302 -> {
                if (value != MaskedText.reveal("", (KeySpin.value() xor 0x1395).toShort())) return false
            }
            2053541303 -> {
                val pepper = KeyPepper.value()
                val key = (KeySpin.value() xor (pepper xor 0x783E26BF)).toShort().toInt()
                val code = decode("") { c, index -> c - (key + key + key + index) }
                if (value != code) return false
            }
            2053541325 -> {
                if (value != CloakedText.reveal("", (KeyOffset.value() xor 0xFFFFB888.toInt()).toShort())) return false
            }
            2053541329 -> {
                val spin = KeySpin.value() xor 0xCBDBF7CE.toInt()
                val key = (KeyTweak.value() xor spin).toShort().toInt()
                val code = decode("") { c, index -> c - (key + key + index) }
                if (value != code) return false
            }
            2053541356 -> {
                val offset = KeyOffset.value() xor 0x34C33155
                if (value != ScrambledText.reveal("", (KeyTweak.value() xor offset).toShort())) return false
            }
            2053541358 -> {
                val key = (KeySpin.value() xor 0x79A0).toShort().toInt()
                val code = decode("") { c, index -> c - (shiftAt(index) xor (key + index)) }
                if (value != code) return false
            }
            2053541574 -> {
                val salt = KeySalt.value() xor 0x4A997A72
                val nonce = KeyNonce.value()
                val first = (KeySpin.value() xor salt).toShort().toInt()
                val second = (KeySpin.value() xor (nonce xor 0x5A65920F)).toShort().toInt()
                val code = decode("") { c, index -> c - ((index * second + first) xor shiftAt(index)) }
                if (value != code) return false
            }
            2053541575 -> {
                val key = (KeyOffset.value() xor 0xFFFF970B.toInt()).toShort().toInt()
                val code = decode("") { c, index -> c - (key + index) }
                if (value != code) return false
            }
            2053541576 -> {
                val pepper = KeyPepper.value()
                val salt = KeySalt.value() xor 0x4A99077A
                val first = (KeySalt.value() xor (pepper xor 0x783E3E8A)).toShort()
                val second = (KeySalt.value() xor salt).toShort()
                if (value != LockedText.reveal("", first, second)) return false
            }
            else -> return false
        }
        // Reached only when the value equals the string its branch derives.
        return true
    }

    /**
     * Null and non-numeric text both give 0.0F.
     */
    fun parseFloatOrZero(value: String?): Float = value?.toFloatOrNull() ?: 0.0F

    fun roundToText(value: Float): String {
        return try {
            // Ties round up: 2.5f gives "3" and -2.5f gives "-2"; values beyond the Int range
            // clamp to Int.MAX_VALUE or Int.MIN_VALUE, and NaN throws, so it takes the fallback
            // text.
            value.roundToInt().toString()
        } catch (e: Exception) {
            ScrambledText.reveal("", (KeyDrift.value() xor 0x7343).toShort())
        }
    }

    fun stripFormatting(value: String): String? {
        // Returns null when the pattern finds nothing, leaving callers to distinguish that from a
        // cleaned result.
        return if (invalidCharPattern.matcher(value).find()) {
            val salt = KeySalt.value() xor 0x4A99382E
            val cleaned = value.replace(
                PackedText.reveal("", (0x761A xor KeyDrift.value()).toShort(), (salt xor KeyDrift.value()).toShort()),
                ""
            )
            val drift = KeyDrift.value() xor 0x37940702
            val nonce = KeyNonce.value() xor 0x5A65DE35
            val expression = CodedText.reveal("", (KeySpin.value() xor drift).toShort(), (KeySpin.value() xor nonce).toShort())
            // After the literal removal and the regex removal, the last two characters are
            // dropped; a cleaned string shorter than two becomes "".
            Regex(expression).replace(cleaned, "").dropLast(2)
        } else {
            null
        }
    }

    /**
     * The modulo wraps the index, so the table repeats for strings longer than it; decode passes
     * indexes from zero.
     */
    private fun shiftAt(index: Int): Int = ShiftTable.VALUES[index % ShiftTable.VALUES.size].toInt()

    // Rebuilds a string code point by code point, mapping each through the given transform.
    private inline fun decode(encoded: String, transform: (Int, Int) -> Int): String {
        // Sized by char count, an upper bound because each code point takes one or two chars; only
        // the first index entries become the result, and empty input yields "".
        val codePoints = IntArray(encoded.length)
        val cursor = CodePointCursor(encoded)
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The codec is chosen per code point, and transform receives its offset together with
            // the code point position, not the char position.
            codePoints[index] = codec.fromOffset(transform(codec.toOffset(codePoint), index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
