package app.ui

/** Memory housekeeping that the layout helper asks for. */
object ProfileContext {
    @JvmStatic
    fun collectGc() = Runtime.getRuntime().gc()
}
