/*
 * Provides one shared instance of the base class and adds nothing to it.
 */
package app.ui

object EmptySpec : PrivateCtorBase() {
}
