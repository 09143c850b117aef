package app.ui

/**
 * Default placeholder state.
 */
object DefaultPlaceholder2 : SealedBase7()
