package app.ui

/** A row of the catalogue's mixed list that stands for a failed request. */
abstract class ErrorData(override val viewType: Int) : ViewType(viewType)
