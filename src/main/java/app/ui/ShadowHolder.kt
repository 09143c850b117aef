/*
 * A data-less singleton that subclasses StateBase.
 */
package app.ui

object ShadowHolder : StateBase()
