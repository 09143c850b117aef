/*
 * Singleton BaseViewTypeItem2 that passes the fixed value 9999 to its constructor.
 */
package app.ui

object OtherEmptyState : BaseViewTypeItem2(9999) {
}
