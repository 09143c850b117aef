package app.ui

/** The member left a membership check before it ended. */
object CancelledResult
