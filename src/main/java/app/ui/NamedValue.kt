package app.ui

/** A coupon list filter by store: the store's name. */
data class NamedValue(override val displayName: String) : LabeledType(displayName)
