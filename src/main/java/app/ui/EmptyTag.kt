/*
 * One shared AbstractHolder instance that has no state of its own.
 */
package app.ui

object EmptyTag : AbstractHolder()
