/*
 * Immutable pairing of an update flag with an accompanying message.
 */
package app.ui

data class UpdateStatus(val shouldUpdate: Boolean, val message: String)
