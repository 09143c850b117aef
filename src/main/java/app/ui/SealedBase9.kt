/*
 * Declares an empty sealed base type with no members of its own.
 */
package app.ui

sealed class SealedBase9 {
}
