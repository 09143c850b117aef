package app.ui

/** An analytics click event: the event's name, the clicked element's name and an optional detail. */
open class BaseClickEvent(val eventName: String, val clickName: String, val detail: String?)
