/*
 * Declares another empty sealed class, so a when over its subclasses can be exhaustive.
 */
package app.ui

sealed class SealedBaseB
