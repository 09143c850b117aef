package app.ui

/** The hook that screens run before they start another screen (TaskRegistry). */
typealias NavigationHook = TaskRegistry
