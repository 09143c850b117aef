package app.ui

abstract class BaseUtility private constructor()
