/*
 * One shared BaseHolder instance that declares no members of its own.
 */
package app.ui

object Placeholder7 : BaseHolder()
