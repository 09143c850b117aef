/*
 * Declares one shared BaseObject instance, which is created on first access.
 */
package app.ui

object DefaultSingleton : BaseObject() {
}
