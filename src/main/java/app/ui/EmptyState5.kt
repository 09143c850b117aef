/*
 * A single shared AbstractStatementHolder instance that adds no members of its own.
 */
package app.ui

object EmptyState5 : AbstractStatementHolder()
