/*
 * Provides one shared ViewTypeItem instance constructed with the value 2.
 */
package app.ui

object DefaultOptions : ViewTypeItem(2)
