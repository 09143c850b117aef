/*
 * Subclass of SealedBase holding one boolean; as a data class it gets value-based equals, hashCode
 * and copy.
 */
package app.ui

data class BetaFlag(val isBeta2: Boolean) : SealedBase() {
}
