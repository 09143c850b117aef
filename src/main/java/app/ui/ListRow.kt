package app.ui

/** A row of a list that carries no data of its own. */
abstract class ListRow
