/*
 * A single shared AbstractConfig instance with no state of its own.
 */
package app.ui

object EndOfListItem : AbstractConfig()
