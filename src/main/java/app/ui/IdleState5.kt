/*
 * Declares a singleton object with nothing beyond what AbstractHolder provides.
 */
package app.ui

object IdleState5 : AbstractHolder()
