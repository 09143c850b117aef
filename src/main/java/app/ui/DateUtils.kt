/*
 * Converts between epoch-second strings, formatted date strings, Date values and Calendar values,
 * and builds lists of MonthOption labels. Every SimpleDateFormat pattern, time-zone id, format
 * string and label piece is produced at run time. Each one comes either from a decoder object or
 * from an inline loop that passes a string's values through CipherOperation, with seeds taken from
 * the key providers imported under alias names. Parsing helpers feed the formatting helpers:
 * parseDate backs formatDate, formatDateOnly and the Calendar methods, parseCalendarString backs
 * both reformat methods, and currentDateString feeds currentCalendar, which currentMonth and
 * buildMonthOptions start from. Many failures are logged through GarvarioLogger and turned into an
 * empty string, zero, null or a fallback value, but several methods let parse exceptions reach the
 * caller.
 */
package app.ui

import com.garvario.mymobione.utils.GarvarioLogger
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.jvm.JvmStatic
import app.ui.SplitMixRandom as BaseKey
import app.ui.NativeSeedHolder as MaskKey
import app.ui.RandomSource as OffsetKey
import app.ui.RandomSource2 as SaltKey
import app.ui.MersenneTwister as ShiftKey

/**
 * The stored patterns are computed once, in declaration order, when the object is first
 * initialized, and each method builds its own SimpleDateFormat, so no formatter instance is shared
 * between calls; instance returns the object itself, so DateUtils.instance.x and DateUtils.x reach
 * the same member.
 */
object DateUtils {

    /** The callers' form: DateUtils.instance.… */
    val instance: DateUtils get() = this

    // All patterns are stored encoded and decoded at runtime with keys from the key providers.
    private val formatPattern: String = run {
        // base mixes the BaseKey value with a constant, and seed keeps only the low 16 bits of its
        // xor with MaskKey, sign-extended back to Int by toShort().toInt().
        val base = BaseKey.value() xor 0xb566db56.toInt()
        val seed = (MaskKey.value() xor base).toShort().toInt()
        val text = ""
        val output = IntArray(text.length)
        val cursor = StringCursor(text)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            // Each value goes through the chosen operation's mask, has the position-dependent
            // offset seed + seed + index removed, then goes through unmask; with seed 3 the value
            // at index 2 has 8 removed.
            val cipher = CipherOperation.forIndex(code)
            output[index] = cipher.unmask(cipher.mask(code) - (seed + seed + index))
            index++
        }
        // Only the slots the loop filled are turned into the string, counted by index.
        String(output, 0, index)
    }

    @JvmField
    val dateTimePattern: String = run {
        // The constant part of the key is fixed, so only PadKey.value() varies it, and toShort
        // passes its low 16 bits to the decoder.
        val key = (0x6192d69e xor 0x78a9e99a) xor 0xe6c4c77e.toInt()
        AlphaDecoder.decode("", (PadKey.value() xor key).toShort())
    }

    private val datePattern: String = run {
        val step = StepKey.value() xor (0x260555c1 xor 0xbd850040.toInt())
        val seed = (SaltKey.value() xor step).toShort().toInt()
        val text = ""
        val output = IntArray(text.length)
        val cursor = StringCursor(text)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val cipher = CipherOperation.forIndex(code)
            // The offset here is seed xor index rather than a sum; with seed 5, indices 0 to 3
            // give 5, 4, 7 and 6.
            output[index] = cipher.unmask(cipher.mask(code) - (seed xor index))
            index++
        }
        String(output, 0, index)
    }

    private val timePattern: String = run {
        val firstKey = 0x15b30e3c xor 0x75125530 xor 0x60a14c93
        val secondKey = 0x05e4f833 xor 0x05e4faa7
        // BetaDecoder takes two 16-bit keys, both derived from the same StepKey value combined
        // with different constants.
        BetaDecoder.decode(
            "",
            (StepKey.value() xor firstKey).toShort(),
            (StepKey.value() xor secondKey).toShort()
        )
    }

    private val zonePattern: String = run {
        val key = (0x5433c287 xor 0x0d061fbf) xor 0x59358f32
        GammaDecoder.decode("", (BaseKey.value() xor key).toShort())
    }

    private val localePattern: String = run {
        val key = SaltKey.value() xor 0xcbdbfd43.toInt()
        DeltaDecoder.decode("", (PadKey.value() xor key).toShort())
    }

    private val parsePattern: String = run {
        val firstKey = 0x39bb67ea xor 0x39bb5077
        val secondKey = MaskKey.value() xor (0x1637f394 xor 0xdd0b05e0.toInt())
        EpsilonDecoder.decode(
            "",
            (TweakKey.value() xor firstKey).toShort(),
            (TweakKey.value() xor secondKey).toShort()
        )
    }

    /**
     * Treats the input as whole seconds and returns milliseconds, so "1700000000" gives
     * 1700000000000. Non-numeric or blank input is logged and yields 0, and inputs beyond about
     * 9.2e15 seconds wrap around silently in the multiplication.
     */
    @JvmStatic
    fun parseMillis(value: String): Long {
        return try {
            value.toLong() * 1000L
        } catch (exception: Exception) {
            GarvarioLogger.loge(exception)
            0L
        }
    }

    @JvmStatic
    fun currentTimestamp(): String {
        // Integer division truncates, so 1700000000999 ms becomes "1700000000".
        return (System.currentTimeMillis() / 1000L).toString()
    }

    @Throws(ParseException::class)
    fun parseTimestamp(date: String): Long {
        val patternKey = (0x537b6a40 xor 0x48dca28f) xor 0xe4580709.toInt()
        // GammaDecoder supplies the pattern from a MaskKey-derived key; a value that does not
        // match it throws ParseException out of this method.
        val pattern = GammaDecoder.decode("", (MaskKey.value() xor patternKey).toShort())
        val format = SimpleDateFormat(pattern, Locale.TRADITIONAL_CHINESE)
        // A fixed 28,800,000 ms (eight hours) is added to the instant SimpleDateFormat reads in
        // the device's default zone.
        return format.parse(date).getTime() + 28800000
    }

    /**
     * Both bounds are inclusive, and start, end and the current moment are all read with the same
     * pattern, so they are compared at that pattern's precision.
     */
    fun isWithinRange(
        start: String,
        end: String
    ): Boolean {
        val current = Date()
        val first = ShiftKey.value()
        val second = ShiftKey.value() xor 0x783e79ba
        val seed = (StepKey.value() xor (first xor 0x783e54f4)).toShort().toInt()
        val step = (StepKey.value() xor second).toShort().toInt()
        val text = ""
        val output = IntArray(text.length)
        val cursor = StringCursor(text)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val cipher = CipherOperation.forIndex(code)
            // shift cycles through KeyTable.VALUES by position, and offset grows by step per
            // character from twice the seed.
            val table = KeyTable.VALUES
            val shift = table[index % table.size].toInt()
            val offset = seed + seed + index * step
            output[index] = cipher.unmask((offset xor shift) + cipher.mask(code))
            index++
        }
        val pattern = String(output, 0, index)
        val format = SimpleDateFormat(pattern, Locale.TRADITIONAL_CHINESE)
        // Formatting now and parsing it back drops whatever the pattern does not show, so the
        // current moment can equal a bound written at the same precision.
        val currentDate = format.parse(format.format(current))

        val nowTime = currentDate.getTime()
        // An unparsable start or end throws ParseException, because this method has no catch.
        val startTime = format.parse(start).getTime()
        val endTime = format.parse(end).getTime()

        return startTime <= nowTime && nowTime <= endTime
    }

    /**
     * Never returns null: a value that cannot be parsed gives the current time instead.
     */
    fun parseCalendar(value: String): Calendar {
        return tryParseCalendar(value) ?: Calendar.getInstance()
    }

    /**
     * Null input and parse failure both give null; otherwise a new Calendar in the default zone
     * carries the parsed instant.
     */
    fun tryParseCalendar(value: String?): Calendar? {
        return value
            ?.let(::parseDate)
            ?.let { date ->
                Calendar.getInstance().apply {
                    timeInMillis = date.time
                }
            }
    }

    /**
     * Positive when the value lies in the future, so a time one hour ahead gives about 3,600,000;
     * an unparsable value compares now with now and gives about 0.
     */
    fun diffFromNow(value: String): Long {
        return parseCalendar(value).timeInMillis - Calendar.getInstance().timeInMillis
    }

    /**
     * Returns "" when parseDate fails; the output pattern is built only after a successful parse
     * and uses the default locale.
     */
    fun formatDate(value: String): String {
        return parseDate(value)
            ?.let {
                val pattern = ThetaDecoder.decode(
                    "",
                    (ShiftKey.value() xor (0x581d8ffe xor 0x581d9d46)).toShort()
                )
                SimpleDateFormat(pattern).format(it)
            }
            ?: ""
    }

    /**
     * Shared reader for formatDate, formatDateOnly and tryParseCalendar; it returns null instead
     * of throwing, so those callers can chain with ?. and ?:.
     */
    private fun parseDate(value: String): Date? {
        val first = TweakKey.value()
        val pattern = IotaDecoder.decode(
            "",
            (first xor (0x4ef96ada xor 0x4ef908e7)).toShort(),
            (TweakKey.value() xor (0x24de5271 xor 0x24de05d3)).toShort()
        )
        return try {
            SimpleDateFormat(pattern, Locale.TAIWAN).parse(value)
        } catch (exception: Exception) {
            GarvarioLogger.loge(exception)
            null
        }
    }

    fun formatDateOnly(value: String): String {
        return parseDate(value)
            ?.let {
                val pattern = KappaDecoder.decode(
                    "",
                    (OffsetKey.value() xor (0x62d6a2e2 xor 0x9d291fd1.toInt())).toShort()
                )
                SimpleDateFormat(pattern).format(it)
            }
            ?: ""
    }

    /**
     * Always returns a Date: the parsed instant on success, otherwise a fixed 1970 date set on the
     * same Calendar after the failure is logged.
     */
    private fun parseWithPattern(
        value: String,
        pattern: String
    ): Date {
        val calendar = Calendar.getInstance()
        try {
            calendar.timeInMillis = SimpleDateFormat(pattern, Locale.TAIWAN)
                .parse(value)
                .getTime()
            return calendar.getTime()
        } catch (exception: Exception) {
            GarvarioLogger.loge(exception)
        }

        calendar.set(1970, 1, 1, 0, 0, 0)
        return calendar.getTime()
    }

    /**
     * Reads value with a LambdaDecoder pattern keyed from StepKey and MaskKey, and bad input falls
     * back inside parseWithPattern.
     */
    fun parseDefault(value: String): Date {
        val secondKey = MaskKey.value() xor (0x088c3461 xor 0xc3b0a66d.toInt())
        val first = (StepKey.value() xor ((0x2899845e xor 0x058acd3d) xor 0x2d1348e5)).toShort()
        val pattern = LambdaDecoder.decode("", first, (StepKey.value() xor secondKey).toShort())
        return parseWithPattern(value, pattern)
    }

    fun parseDateWithPattern(value: String): Date {
        val shiftKey = ShiftKey.value() xor 0x783e5e0a
        val seed = (BaseKey.value() xor shiftKey).toShort().toInt()
        val text = ""
        val output = IntArray(text.length)
        val cursor = StringCursor(text)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val cipher = CipherOperation.forIndex(code)
            val table = KeyTable.VALUES
            val shift = table[index % table.size].toInt()
            // The offset added to the masked value is shift xor (2 * seed + index), where shift
            // repeats with the table's length, so with a four-entry table index 5 reuses entry 1.
            output[index] = cipher.unmask((shift xor (seed + seed + index)) + cipher.mask(code))
            index++
        }
        return parseWithPattern(value, String(output, 0, index))
    }

    fun reformatDate(value: String): String {
        val calendar = try {
            // value must be epoch seconds; a non-numeric string makes parseCalendarString throw,
            // which is logged and returns "" before any pattern is built.
            parseCalendarString(value)
        } catch (exception: Exception) {
            GarvarioLogger.loge(exception)
            return ""
        }

        val seed = (MaskKey.value() xor (0x75cb6b4e xor 0x8a34de09.toInt())).toShort().toInt()
        val text = ""
        val output = IntArray(text.length)
        val cursor = StringCursor(text)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val cipher = CipherOperation.forIndex(code)
            // The offset here is seed + index, so with seed 10 the first three characters have 10,
            // 11 and 12 removed.
            output[index] = cipher.unmask(cipher.mask(code) - (seed + index))
            index++
        }
        val pattern = String(output, 0, index)
        return try {
            SimpleDateFormat(pattern).format(calendar.getTime())
        } catch (exception: Exception) {
            GarvarioLogger.loge(exception)
            ""
        }
    }

    /**
     * Formats the current moment in the default zone; any failure is logged and gives "".
     */
    fun currentDateString(): String {
        val patternKey = (0x7f44285e xor 0x23205dc5) xor 0x5c643525
        val pattern = DeltaDecoder.decode("", (ShiftKey.value() xor patternKey).toShort())
        return try {
            SimpleDateFormat(pattern, Locale.TAIWAN)
                .format(Calendar.getInstance().getTime())
        } catch (exception: Exception) {
            GarvarioLogger.loge(exception)
            ""
        }
    }

    /**
     * Round-trips now through currentDateString and a second pattern, so the Calendar keeps only
     * the fields those patterns carry. A ParseException from the reparse is not caught and reaches
     * the caller.
     */
    fun currentCalendar(): Calendar {
        return Calendar.getInstance().apply {
            val patternKey = OffsetKey.value() xor 0xfa1ba4d7.toInt()
            val pattern = ZetaDecoder.decode("", (ShiftKey.value() xor patternKey).toShort())
            timeInMillis = SimpleDateFormat(pattern, Locale.TAIWAN)
                .parse(currentDateString())
                .getTime()
        }
    }

    /**
     * Interprets value as epoch seconds, so "86400" is one day after the epoch;
     * NumberFormatException propagates to the caller.
     */
    fun parseCalendarString(value: String): Calendar {
        return Calendar.getInstance(Locale.TAIWAN).apply {
            timeInMillis = value.toLong() * 1000L
        }
    }

    fun currentDateTime(): String {
        val first = (BaseKey.value() xor (0x05919651 xor 0x0591fd6c)).toShort()
        val second = (BaseKey.value() xor ((0x26133d92 xor 0x6b7336b1) xor 0x4d607fc8)).toShort()
        val pattern = LambdaDecoder.decode("", first, second)
        return try {
            SimpleDateFormat(pattern, Locale.TAIWAN)
                .format(Calendar.getInstance().getTime())
        } catch (exception: Exception) {
            GarvarioLogger.loge(exception)
            ""
        }
    }

    /**
     * The pattern and the time-zone id are both built from keys. TimeZone.getTimeZone falls back
     * to GMT for an id it does not recognize, and a value that does not match the pattern throws
     * ParseException.
     */
    @Throws(ParseException::class)
    fun parseEpochSeconds(value: String): Long? {
        val firstKey = 0x0044c63e xor 0xffbb4cf8.toInt()
        val step = StepKey.value()
        val offset = OffsetKey.value()
        val pattern = EtaDecoder.decode(
            "",
            (offset xor firstKey).toShort(),
            (OffsetKey.value() xor (step xor 0x647f8262)).toShort()
        )
        val salt = SaltKey.value()
        val zoneKey = (0x3ba40555 xor 0x0f586295) xor 0x34fc37f2
        val zoneFirst = (SaltKey.value() xor (salt xor 0x342455a5)).toShort()
        val zoneId = IotaDecoder.decode("", zoneFirst, (SaltKey.value() xor zoneKey).toShort())
        val formatter = SimpleDateFormat(pattern, Locale.TAIWAN).apply {
            timeZone = TimeZone.getTimeZone(zoneId)
        }
        // Milliseconds are divided by 1000 with truncation, so the result is whole epoch seconds.
        return formatter.parse(value)?.time?.div(1000L)
    }

    fun formatInt(value: Int): String {
        val format = NuDecoder.decode(
            "",
            (SaltKey.value() xor (0x1cc67ae8 xor 0x1cc65028)).toShort()
        )
        // String.format uses the default locale, so digits and separators follow that locale.
        return String.format(format, value)
    }

    /**
     * Calendar.MONTH counts from 0, so January gives 1 and December gives 12.
     */
    fun getMonth(calendar: Calendar): Int {
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * Returns the day of the month, from 1 to 31.
     */
    fun getFieldValue(calendar: Calendar): Int {
        val field = Calendar.DAY_OF_MONTH
        return calendar.get(field)
    }

    fun currentMonth(): Int {
        return getMonth(currentCalendar())
    }

    fun intToString(value: Int): String {
        // 0xfffff889 is the bitwise inverse of 0x776, and (a and b) + (a or b) equals a + b, so
        // the result is value + inv(0x776), which is value - 1911; 2024 becomes "113".
        return ((value and 0x776.inv()) + (value or 0xfffff889.toInt())).toString()
    }

    /**
     * Null or blank input returns "" without logging; other input is read as epoch seconds, and
     * parse or format errors are logged and also give "".
     */
    fun reformatCalendarString(value: String?): String {
        val fallback = ""
        return if (value.isNullOrBlank()) {
            fallback
        } else {
            try {
                val firstKey = (ShiftKey.value() xor ((0x0021736e xor 0x119b4b3f) xor 0x11ba63a2)).toShort()
                val secondKey = (0x74233e8e xor 0x61d8f47c) xor 0x15fbeff0
                val pattern = MuDecoder.decode("", firstKey, (ShiftKey.value() xor secondKey).toShort())
                SimpleDateFormat(pattern)
                    .format(
                        parseCalendarString(value).getTime()
                    )
            } catch (exception: Exception) {
                GarvarioLogger.loge(exception)
                fallback
            }
        }
    }

    fun currentEpochSeconds(): Long {
        // Divides the current milliseconds by a divisor built from OffsetKey and a constant, with
        // integer truncation.
        return Calendar.getInstance().timeInMillis / (OffsetKey.value() xor 0xfa1bf4c3.toInt())
    }

    fun formatMillis(millis: Long): String {
        val formatPattern = ThetaDecoder.decode(
            "",
            (MaskKey.value() xor (0x681d88e7 xor 0x55a755da xor 0xc24503f8.toInt())).toShort()
        )
        // Passes the Long straight to DateFormat.format(Object), which accepts a Number as
        // milliseconds since the epoch.
        return SimpleDateFormat(formatPattern).format(millis)
    }

    /**
     * When calendar is supplied, it is moved back in place by one unit of field on each pass, so
     * the caller's Calendar ends count steps earlier; without it, a fresh currentCalendar is used.
     */
    fun buildMonthOptions(type: Int, calendar: Calendar? = null): ArrayList<MonthOption> {
        val list = ArrayList<MonthOption>()
        val current = calendar ?: currentCalendar()
        val singleType = StepKey.value() xor (0x68100db3 xor 0x0c6ffc10)
        val suffixOffset = TweakKey.value() xor (0x06b55525 xor 0x312145d8)
        val suffixStepKey = SaltKey.value() xor (0x243aecd1 xor 0x101ef5fb)
        val suffixSeed = (SaltKey.value() xor suffixOffset).toShort().toInt()
        val suffixStep = (SaltKey.value() xor suffixStepKey).toShort().toInt()
        val text = ""
        val output = IntArray(text.length)
        val cursor = StringCursor(text)
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val cipher = CipherOperation.forIndex(code)
            // The default suffix uses the offset (index * suffixStep) xor suffixSeed, so step 2
            // and seed 1 give 1, 3 and 5 for the first three characters.
            output[index] = cipher.unmask(((index * suffixStep) xor suffixSeed) + cipher.mask(code))
            index++
        }
        var suffix = String(output, 0, index)
        // count and field start from key-derived values, and the when below may override count and
        // suffix.
        var count = StepKey.value() xor 0x9b800e5c.toInt()
        val field = MaskKey.value() xor (0x367f2051 xor 0xfd43caeb.toInt())
        val rangeKey = ShiftKey.value() xor 0x783e48c8
        val rangeSuffix = XiDecoder.decode("", (StepKey.value() xor rangeKey).toShort())

        // The type decides how many months are listed, the label suffix and whether a header comes first.
        when {
            // Branches are tried in order, so a type matching singleType, the ShiftKey value or -2
            // always gets a single entry with rangeSuffix, even if it also equals field or count.
            type == singleType ||
                type == (ShiftKey.value() xor (0x2e47f3bf xor 0xa9867b2c.toInt())) ||
                type == -2 -> {
                suffix = rangeSuffix
                count = 1
            }
            type != 1 && type == field -> {
                // keeps the default count and suffix
            }
            // This is matched against count's initial key-derived value, before count is
            // overwritten.
            type != 1 && type == count -> count = 6
            // Types that reach here as 1, 5 or the TweakKey value get a header MonthOption(true,
            // …) before their six month entries.
            type == 1 || type == (TweakKey.value() xor 0x379459cb) || type == 5 -> {
                val headerSeed = (OffsetKey.value() xor ((0x036c5a37 xor 0x6f9c61f8) xor 0x930fb461.toInt()))
                    .toShort().toInt()
                val headerStep = (OffsetKey.value() xor (0x7f8f2bc1 xor 0x8070fe5c.toInt()))
                    .toShort().toInt()
                val headerText = ""
                val headerOutput = IntArray(headerText.length)
                val headerCursor = StringCursor(headerText)
                var headerIndex = 0
                while (headerCursor.hasNext()) {
                    val code = headerCursor.next()
                    val cipher = CipherOperation.forIndex(code)
                    val table = KeyTable.VALUES
                    val shift = table[headerIndex % table.size].toInt()
                    val offset = headerIndex * headerStep + headerSeed
                    headerOutput[headerIndex] = cipher.unmask(cipher.mask(code) - (offset xor shift))
                    headerIndex++
                }
                list.add(MonthOption(true, String(headerOutput, 0, headerIndex)))
                count = 6
                suffix = rangeSuffix
            }
            else -> {
                count = 6
                suffix = rangeSuffix
            }
        }

        // Each pass reads year and month before stepping current back, so the first entry
        // describes the calendar's starting position.
        var month = 0
        while (month < count) {
            val year = current.get(Calendar.YEAR)
            val monthNumber = DateUtils.getMonth(current)
            val monthKey = SaltKey.value() xor 0x34245e22
            val monthText = String.format(
                ThetaDecoder.decode("", (ShiftKey.value() xor monthKey).toShort()),
                monthNumber
            )
            // toChar keeps the low 16 bits of the key mix as the separator placed between year and
            // month text.
            val separator = (ShiftKey.value() xor (0x6fd3ce77 xor 0x17edb936)).toChar()
            val label = "" + year + separator + monthText + ' ' + suffix
            // value joins year and monthText with no separator, while label adds the separator, a
            // space and the suffix.
            val value = year.toString() + monthText
            list.add(MonthOption(false, label, value))
            current.add(field, -1)
            month++
        }
        return list
    }
}
