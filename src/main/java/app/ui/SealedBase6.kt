package app.ui

sealed class SealedBase6 private constructor()
