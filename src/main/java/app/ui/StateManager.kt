package app.ui

/** The member's session, which a log-out clears (SessionManager). */
typealias StateManager = SessionManager
