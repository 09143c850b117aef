/*
 * Declares an empty sealed subclass of SealedBase without members.
 */
package app.ui

sealed class SealedBase10 : SealedBase()
