/*
 * Declares an empty sealed base type whose direct subclasses must share its package and module.
 */
package app.ui

sealed class AbstractStatementHolder
