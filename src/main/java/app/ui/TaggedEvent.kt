package app.ui

/** An analytics event that carries its tag. */
open class TaggedEvent(val tag: String, extra: Any? = null)
