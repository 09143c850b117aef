package app.ui

/** The request service that the catalogue's view models send through (ActionDispatcher). */
typealias CarrierActionRepository = ActionDispatcher
