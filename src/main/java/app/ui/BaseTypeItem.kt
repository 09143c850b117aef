package app.ui

/** The rows of a points type list: each row is one of its subclasses. */
sealed class BaseTypeItem
