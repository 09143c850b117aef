package app.ui

object NoneState : ViewState()
