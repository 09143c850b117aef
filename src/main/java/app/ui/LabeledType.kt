package app.ui

/**
 * Sealed base for types that carry a display name.
 */
sealed class LabeledType(open val displayName: String) {
    companion object {
        /** The filter named [displayName]: one of the fixed ones, or a store. */
        fun fromDisplayName(displayName: String): LabeledType = with(TypeResolver) { displayName.toEmployeeType() }
    }
}
