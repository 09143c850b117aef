/*
 * Declares a singleton object whose behaviour comes entirely from SecureBase.
 */
package app.ui

object EmptyState16: SecureBase()
