package app.ui

object EmptyStateItem : RecyclerTypeItem(1)
