package app.ui

/** The brands page's empty state (DefaultState). */
typealias DefaultState5 = DefaultState
