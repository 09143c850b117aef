package app.ui

object SingletonSentinel : TypedFlag(1, null)
