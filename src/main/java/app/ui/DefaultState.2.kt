package app.ui

object DefaultState : Base()
