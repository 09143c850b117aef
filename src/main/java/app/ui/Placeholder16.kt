package app.ui

internal object LoadingState : RowItem(0)
