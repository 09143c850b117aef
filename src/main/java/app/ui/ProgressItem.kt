/*
 * Singleton list item whose view type is fixed at zero.
 */
package app.ui

object ProgressItem : ViewTypeItem(0)
