package app.ui

/** [Listener2] under the name that the exchange done page implements it by. */
interface ExchangeResultsListener : Listener2
