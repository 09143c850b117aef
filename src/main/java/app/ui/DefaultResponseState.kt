/*
 * Holds one shared response state object for a view type.
 */
package app.ui

object DefaultResponseState: ViewTypeItem6(21)
