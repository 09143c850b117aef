package app.ui

/**
 * Sealed base for types that carry an integer type flag.
 */
sealed class TypedFlag(val type: Int) {
    companion object {
        const val TYPE_SECONDARY = 0
        const val TYPE_PRIMARY = 1
    }
}
