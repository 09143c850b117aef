package app.ui

/** The states that one screen's view model posts: each state is one of its subclasses. */
sealed class UiState : BaseHelper()
