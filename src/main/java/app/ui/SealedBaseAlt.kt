/*
 * Declares a second empty sealed class whose subclasses the compiler restricts, enabling
 * exhaustive matching.
 */
package app.ui

sealed class SealedBaseAlt
