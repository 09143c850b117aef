/*
 * Singleton container parameterized with Nothing, so no element value can exist.
 */
package app.ui

internal object NullStatus : AbstractContainer<Nothing>() {
}
