package app.ui

/**
 * A class that represents a placeholder item in the list.
 * 列表中代表placeholder的類別。
 *
 */
object PlaceholderRow : ListRow()
