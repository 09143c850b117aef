package app.ui

/** The handler that PopupManager hands an error code to, through a method that it looks up by a hidden name. */
object ErrorCodeHandler
