/*
 * Declares a stateless singleton that extends SealedBase.
 */
package app.ui

internal object StatelessRouter : SealedBase() {
}
