/*
 * A single shared StaticUtils2 instance with no state of its own.
 */
package app.ui

object ErrorItem : StaticUtils2()
