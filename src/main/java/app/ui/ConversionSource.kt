/*
 * Defines one shared TypedItem2 instance, built with the argument 4.
 */
package app.ui

object ConversionSource : TypedItem2(4)
