package app.ui

// Names that callers give classes which stand under other names (the classes they use in the same way).

/** The target of a hide action: the hide callback that [DialogHider] hands its call to as well. */
typealias HideTarget = Hideable2

/** The new-member check's result: [FailedResult] stands beside [DuplicatedUuidFlag]. */
typealias ResultBase = UuidCheckResult

/** The one instance that the home dialog's reflective calls go to: the app's one [ServiceLocator]. */
typealias ReflectiveInstanceHolder = ServiceLocator

/** The length check that the pattern screens make on an entered pattern (6 to 14 points). */
object PatternValidator {
    fun isValidPattern(indexes: IntArray): Boolean = indexes.size in 6..14
}
