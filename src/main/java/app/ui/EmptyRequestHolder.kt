package app.ui

/** The product list's placeholder row, shown while the list loads: [PlaceholderItem]. */
typealias EmptyRequestHolder = PlaceholderItem
