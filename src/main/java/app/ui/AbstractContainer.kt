/*
 * Declares a sealed base with a covariant type parameter and no members.
 */
package app.ui

sealed class AbstractContainer<out T>
