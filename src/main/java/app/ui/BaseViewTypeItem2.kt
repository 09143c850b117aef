/*
 * Abstract item that overrides viewType and also passes the same value up to the ViewType
 * constructor.
 */
package app.ui

abstract class BaseViewTypeItem2 protected constructor(override val viewType: Int) : ViewType(viewType) {
}
