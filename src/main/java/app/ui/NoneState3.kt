package app.ui

/**
 * Stateless singleton view state; every use refers to the same instance.
 */
object NoneState3 : ViewState()
