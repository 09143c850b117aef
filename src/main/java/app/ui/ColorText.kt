package app.ui

/** Writes colours as text. */
object ColorText {
    /** The colour as #RRGGBB. */
    @JvmStatic
    fun toHex(color: Int): String = String.format("#%06X", color and 0xFFFFFF)
}
