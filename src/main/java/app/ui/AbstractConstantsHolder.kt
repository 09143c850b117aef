package app.ui

abstract class AbstractConstantsHolder private constructor()
