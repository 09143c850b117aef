/*
 * Provides a single shared instance of ViewHelper2 with no added members.
 */
package app.ui

object EmptyStateObject : ViewHelper2()
