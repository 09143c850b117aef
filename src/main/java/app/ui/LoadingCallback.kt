package app.ui

/** A listener that a loading step reports back to: the status listener under the name that its callers give it. */
typealias LoadingCallback = MmoStatusListener
