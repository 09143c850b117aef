package app.ui

/** What one period page of the tree points history shows. */
sealed class TreePointState
