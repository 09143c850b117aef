/*
 * Filters typed or pasted text one character at a time, keeping only characters whose
 * single-character string fully matches the regex.
 */
package app.ui

import android.text.InputFilter
import android.text.Spanned

class RegexInputFilter(regex: String) : InputFilter {

    private val regex = regex.toRegex()

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? = runCatching {
        // If building the result throws, null is returned, which InputFilter treats as accepting
        // the source unchanged.
        StringBuilder().apply {
            for (i in start until end) {
                val char = source[i]
                if (regex.matches(char.toString())) append(char)
            }
        }.toString()
    }.getOrNull()
}
