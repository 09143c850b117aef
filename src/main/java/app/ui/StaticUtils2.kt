package app.ui

abstract class StaticUtils2 private constructor()
