package app.ui

object EmptyStatus : AbstractDefaultCtor()
