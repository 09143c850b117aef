package app.ui

/** The profile values that the broker reads through getters it looks up by name at run time. */
object ProfileStore
