/*
 * Singleton state object whose EMPTY property returns the object itself.
 */
package app.ui

object NoneState5 : AbstractBase() {
    val EMPTY: NoneState5 get() = this
}
