/*
 * Singleton ViewTypeItem7 built with the argument 8 and no members of its own.
 */
package app.ui

object EmptyStateHolder : ViewTypeItem7(8) {
}
