/*
 * Singleton ListItem2 built from a masked integer computed at class load.
 */
package app.ui

object EmptyPlaceholder7 : ListItem2(ZetaMask.value() xor -885200198)
