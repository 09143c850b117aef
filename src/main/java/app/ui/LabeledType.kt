package app.ui

/**
 * Sealed base for types that carry a display name.
 */
sealed class LabeledType(open val displayName: String) {
    companion object
}
