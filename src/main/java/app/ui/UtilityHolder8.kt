package app.ui

class UtilityHolder8 private constructor()
