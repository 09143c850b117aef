/*
 * Abstract ViewType base whose view type is fixed at construction.
 */
package app.ui

abstract class ViewTypeItem2 constructor(override val viewType: Int): ViewType(viewType)
