package app.ui

/** The row of the catalogue's mixed list that holds a message with a link in it. */
object LinkTextItem : ViewType(ViewType.VIEW_TYPE_20)
