package app.ui

/** What one period page of the tree points history shows. */
sealed class TreePointState

/** The period has no records. */
object EmptyTreePointList : TreePointState()
