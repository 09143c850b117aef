package app.ui

/** What one period page of the tree points history shows. */
sealed class TreePointState

/** The period has no records: the page shows its message only. */
typealias EmptyTreePointList = Placeholder11
