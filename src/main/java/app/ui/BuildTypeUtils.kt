package app.ui

/** The kind of build that runs: this is the release build. */
object BuildTypeUtils {
    @JvmStatic
    fun isDebug(): Boolean = false
}
