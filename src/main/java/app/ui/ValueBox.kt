package app.ui

/** One value as [BoxedSharedFlow] keeps it. */
data class ValueBox<T>(val value: T)
