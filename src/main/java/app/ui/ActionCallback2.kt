package app.ui

/** A callback that the app's action listeners are given for an event. */
interface ActionCallback2
