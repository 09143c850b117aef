package app.ui

/** Base of the status state states (the sealed parent that its subclasses name). */
sealed class StatusState
