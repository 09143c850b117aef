package app.ui

/** A single sign-on answer that failed, with the status to show (StatusWrapper2). */
typealias PopupMessageResult = StatusWrapper2
