package app.ui

/** An analytics event that carries its label. */
open class LabeledEvent(val label: String, extra: Any? = null)
