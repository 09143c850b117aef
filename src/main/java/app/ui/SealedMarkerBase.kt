/*
 * Declares a memberless sealed base class, so its subclasses are fixed at compile time and a when
 * over it can be exhaustive.
 */
package app.ui

sealed class SealedMarkerBase
