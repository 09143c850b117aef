package app.ui

abstract class NonInstantiable private constructor()
