/*
 * Defines one singleton instance of BaseViewTypeItem2, constructed with the value 81.
 */
package app.ui

object Sentinel : BaseViewTypeItem2(81)
