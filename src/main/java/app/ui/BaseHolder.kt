package app.ui

abstract class BaseHolder private constructor()
