package app.ui

/** The state of a page's request, as the statement-credit screen shows it. */
enum class Status {
    LOADING,
}
