package app.ui

/** Base of the uuid check result states (the sealed parent that its subclasses name). */
sealed class UuidCheckResult
