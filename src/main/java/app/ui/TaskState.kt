package app.ui

/** The trip product history page's state (StateViewModel): empty, the list, or a failed request. */
sealed class TaskState

/** The same state under the name that the history list gives it. */
typealias ItemState = TaskState
