/*
 * Declares an empty sealed class, which limits which classes may extend it.
 */
package app.ui

sealed class SealedBaseA
