package app.ui

/** Base of the state base states (the sealed parent that its subclasses name). */
sealed class StateBase
