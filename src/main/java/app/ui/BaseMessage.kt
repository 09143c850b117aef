package app.ui

/** The outcomes that one screen's loader reports: each is one of its subclasses. */
sealed class BaseMessage() {
    /** The form that compiled callers of the constructor use. */
    constructor(marker: Any?) : this()
}
