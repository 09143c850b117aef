package app.ui

object EmptyAction : NonInstantiableBase()
