package app.ui

/** A source of a catalogue event that analytics records: the callback that the app's action listeners are given. */
typealias TrackingSource = ActionCallback2
