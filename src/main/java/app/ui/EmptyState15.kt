/*
 * Stateless singleton case of SealedBase4 that carries no fields.
 */
package app.ui

object EmptyState15 : SealedBase4()
