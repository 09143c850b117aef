package app.ui

/** The log-in's VIP status check has finished. */
object EmptyState10
