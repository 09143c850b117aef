package app.ui

/** The holder whose socket-factory method SslWebViewClient looks up by a hidden name. */
object SslSocketFactoryProvider
