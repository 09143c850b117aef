package app.ui

/** A route between two screens' states, shown by its text. */
abstract class RouteState
