/*
 * Singleton view item built on BaseViewItem2 with the argument 9999.
 */
package app.ui

object DefaultPolicyScreen : BaseViewItem2(9999)
