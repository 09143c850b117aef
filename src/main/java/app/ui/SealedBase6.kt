/*
 * An empty sealed root; its direct subclasses must share its package and module.
 */
package app.ui

sealed class SealedBase6
