/*
 * Stateless singleton case of SealedVoucherBase, with no data of its own.
 */
package app.ui

object EmptyState3 : SealedVoucherBase()
