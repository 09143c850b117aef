package app.ui

/** The search's keyword list has nothing more to show: a keyword was chosen ([EmptyState15], the search's no-data state). */
typealias CardCategoryItemEmptyState = EmptyState15
