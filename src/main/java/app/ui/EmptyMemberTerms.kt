/*
 * A singleton view item that passes the fixed value 20 to BaseViewItem2.
 */
package app.ui

object EmptyMemberTerms: BaseViewItem2(20)
