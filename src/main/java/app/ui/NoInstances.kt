package app.ui

/**
 * A type with no members.
 */
class NoInstances private constructor()
