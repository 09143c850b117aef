package app.ui

/** Base of the status base states (the sealed parent that its subclasses name). */
sealed class StatusBase
