package app.ui

abstract class ConstantsHolder7 private constructor()
