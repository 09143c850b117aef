/*
 * Builds a SpannableString for a TextView by attaching queued span objects to the ranges where a
 * search text occurs. Calls are chained: create with of, queue spans, set the search text and the
 * matching options, then applyTo. applyTo runs the matching and assigns the result to the view. An
 * empty search text covers the whole string, and otherwise either the first match or every match
 * is spanned.
 */
package app.ui

import android.text.Spannable
import android.text.SpannableString
import android.text.style.CharacterStyle
import android.widget.TextView

/**
 * Spans are set directly on this object, so every applyTo call adds to the same spannable.
 */
class SpanBuilder internal constructor(
    private val spannable: android.text.SpannableString
) {

    companion object {

        @JvmStatic
        fun of(text: String): SpanBuilder {
            return SpanBuilder(SpannableString(text))
        }
    }

    /**
     * Spans are applied in the order they were added, and each one is matched separately.
     */
    private val spans = mutableListOf<Any>()
    /**
     * Starts empty, so without setText every span covers the whole string.
     */
    private var text: String = ""
    private var ignoreCase = false
    private var allOccurrences = false

    fun setText(text: String): SpanBuilder {
        this.text = text
        return this
    }

    fun addSpan(span: Any): SpanBuilder {
        spans.add(span)
        return this
    }

    fun addSpans(list: List<Any>): SpanBuilder {
        spans.addAll(list)
        return this
    }

    fun setIgnoreCase(value: Boolean): SpanBuilder {
        ignoreCase = value
        return this
    }

    fun setAllOccurrences(value: Boolean): SpanBuilder {
        allOccurrences = value
        return this
    }

    /**
     * Spans are applied before the text is assigned, so the view shows the spannable with its
     * spans already set.
     */
    fun applyTo(tv: TextView) {
        applySpans()
        tv.text = spannable
    }

    private fun applySpans() {

        for (span in spans) {

            // An empty search text spans the whole string
            if (text.isEmpty()) {
                spannable.setSpan(span, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                continue
            }

            var start = 0

            while (true) {

                // Searches from start, so matches never overlap, and ignoreCase decides whether
                // case must agree.
                val index = spannable.indexOf(text, start, ignoreCase)

                if (index == -1) break

                // Example: searching "ab" in "xabab" gives index 1 and end 3, and the next search
                // starts at 3 and finds the match at 3 to 5.
                val end = index + text.length

                // Only the first match uses the span object itself. Later matches of a
                // CharacterStyle get a new wrapper, because setting the same object again would
                // move it.
                spannable.setSpan(
                    if (start == 0 || span !is CharacterStyle) span else CharacterStyle.wrap(span),
                    index,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                // By default only the first occurrence is spanned.
                if (!allOccurrences) break

                start = end
            }
        }
    }
}
