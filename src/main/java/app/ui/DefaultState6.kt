/*
 * The single shared instance of AbstractConfig, which adds no members of its own.
 */
package app.ui

object DefaultState6 : AbstractConfig()
