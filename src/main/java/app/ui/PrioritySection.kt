package app.ui

/** A featured product row of the catalogue's mixed list that sits in the grid's two columns. */
object PrioritySection : ViewType(ViewType.VIEW_TYPE_54)
