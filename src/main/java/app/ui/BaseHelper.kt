package app.ui

abstract class BaseHelper private constructor()
