package app.ui

/** What the invite-code lookup hands back when it ends in a status code rather than an inviter. */
sealed class StatementStatusState
