package app.ui

/** SHA-256's choice function Ch, used by [ViewBinders5.sha256Digest]. */
object ChoiceFunctions {
    @JvmStatic
    fun choose(x: Int, y: Int, z: Int): Int = (x and y) xor (x.inv() and z)
}
