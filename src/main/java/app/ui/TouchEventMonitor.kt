package app.ui

/** Takes the touches that the screens pass on from dispatchTouchEvent (TouchMonitor). */
typealias TouchEventMonitor = TouchMonitor
