package app.ui

/** What the catalogue's category section holds. */
sealed class CategoryState
