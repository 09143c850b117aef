package app.ui

/** The base of the helpers that share one lock: their class. */
abstract class StaticLockHolder
