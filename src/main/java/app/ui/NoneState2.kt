/*
 * Stateless singleton ActionBase variant, equal only to itself.
 */
package app.ui

object NoneState2 : ActionBase()
