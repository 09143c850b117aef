package app.ui

/**
 * State without any data.
 */
object EmptyState : ViewState() {}
