package app.ui

object Placeholder11 : NonInstantiableBase()
