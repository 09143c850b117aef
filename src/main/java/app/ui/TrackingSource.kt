package app.ui

/** A source of a catalogue event that analytics records. */
interface TrackingSource
