package app.ui

/**
 * Item without data.
 */
object NullItem : PolicyResult()
