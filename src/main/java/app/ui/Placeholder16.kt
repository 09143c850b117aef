/*
 * A single shared row item, built by passing 0 to RowItem.
 */
package app.ui

internal object Placeholder16 : RowItem(0)
