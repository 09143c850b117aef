package app.ui

/** Marks a listener that a loading step reports back to. */
interface LoadingCallback
