package app.ui

/** The bounds that amounts are checked against: above nothing, and at most one. */
object Thresholds {
    const val MINIMUM = 0f
    const val LIMIT = 1f
}
