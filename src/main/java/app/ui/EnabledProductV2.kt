package app.ui

/** A product row of the catalogue's mixed list that sits in the grid's two columns. */
object EnabledProductV2 : ViewType(ViewType.VIEW_TYPE_51)
