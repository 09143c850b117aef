package app.ui

/** The parameters that an event handler is registered with; the listeners read them. */
interface ActionParams
