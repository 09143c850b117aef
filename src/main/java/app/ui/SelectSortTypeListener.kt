package app.ui

/** Takes the sort that the member picks in the sort sheet (SortTypeListener2). */
typealias SelectSortTypeListener = SortTypeListener2
