package app.ui

/** A use-points list whose request failed, with the status (StatusCodeItem2). */
typealias FailedState = StatusCodeItem2
