package app.ui

/** The states that one screen's view model posts: each state is one of its subclasses. */
sealed class BaseCube() {
    /** The form that compiled callers of the constructor use. */
    constructor(marker: Any?) : this()
}
