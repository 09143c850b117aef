package app.ui

/** Writes a colour as the #RRGGBB text that an HTML font tag takes. */
object ColorFormatter {
    fun toColorString(color: Int): String = String.format("#%06X", color and 0xFFFFFF)
}
