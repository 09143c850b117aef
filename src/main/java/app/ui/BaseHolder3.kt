package app.ui

abstract class BaseHolder3 private constructor()
