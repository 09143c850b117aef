package app.ui

/** The home page's mission states: each state is one of its subclasses. */
sealed class SealedBase2
