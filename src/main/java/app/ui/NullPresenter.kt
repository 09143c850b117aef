package app.ui

/**
 * A single shared SelectedMember instance that adds no members of its own.
 */
object NullPresenter : SelectedMember()
