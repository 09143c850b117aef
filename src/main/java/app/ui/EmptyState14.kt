/*
 * Singleton BaseMessage subtype that carries no data of its own.
 */
package app.ui

object EmptyState14 : BaseMessage()
