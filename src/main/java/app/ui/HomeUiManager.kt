package app.ui

/** The popup manager under the name that the home screen's handlers give it. */
typealias HomeUiManager = PopupManager
