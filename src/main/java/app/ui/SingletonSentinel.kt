/*
 * Declares one shared TypedFlag instance constructed with the argument 1.
 */
package app.ui

object SingletonSentinel : TypedFlag(1)
