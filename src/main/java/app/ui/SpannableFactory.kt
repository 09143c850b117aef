package app.ui

import android.text.SpannableString
import kotlin.jvm.JvmStatic

/**
 * Entry point for creating a SpanBuilder from a raw string.
 */
object SpannableFactory {
    @JvmStatic
    fun toSpannable(str: String): SpanBuilder {
        return SpanBuilder(SpannableString(str))
    }
}
