package app.ui

/** A popup button that only closes the popup (AcceptAllViewFilter accepts every click). */
typealias DefaultPopupListener = AcceptAllViewFilter
