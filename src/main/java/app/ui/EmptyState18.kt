package app.ui

internal object EmptyState18 : BaseCube(null)
