package app.ui

/** SHA-256's message-schedule function σ1, used by [ViewBinders5.sha256Digest]. */
object ScheduleFunctions {
    @JvmStatic
    fun sigma1(x: Int): Int = Integer.rotateRight(x, 17) xor Integer.rotateRight(x, 19) xor (x ushr 10)
}
