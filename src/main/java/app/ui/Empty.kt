package app.ui

object Empty : RowType(typeContent = 3)
