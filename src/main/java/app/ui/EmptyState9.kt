/*
 * Declares a singleton that inherits from Constants9 and adds nothing.
 */
package app.ui

object EmptyState9 : Constants9()
