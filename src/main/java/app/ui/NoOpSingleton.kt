/*
 * Stateless singleton instance of BaseSealedItem, adding no members of its own.
 */
package app.ui

object NoOpSingleton : BaseSealedItem()
