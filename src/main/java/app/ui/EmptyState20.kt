/*
 * Stateless singleton case of SealedBaseB that holds no data.
 */
package app.ui

object EmptyState20 : SealedBaseB()
