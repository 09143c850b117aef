package app.ui

/** A request's value, when it came. */
data class ValueHolder2<T>(val value: T) : AbstractContainer<T>()
