/*
 * Single shared object that inherits AbstractStatementHolder and adds no members.
 */
package app.ui

object DefaultInstance : AbstractStatementHolder()
