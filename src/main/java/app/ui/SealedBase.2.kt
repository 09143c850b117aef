package app.ui

sealed class SealedBase private constructor()
