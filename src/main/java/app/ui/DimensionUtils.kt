package app.ui

import android.content.Context
import kotlin.math.roundToInt

/** Converts density-independent pixels to pixels. */
object DimensionUtils {
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density).roundToInt()
}
