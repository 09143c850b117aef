/*
 * Single shared instance of BaseViewTypeItem, constructed with the value 1.
 */
package app.ui

object ViewTypeOneItem : BaseViewTypeItem(1)
