/*
 * Single shared loading row whose view type is fixed at 9999.
 */
package app.ui

object LoadingPlaceholder : ViewTypeBase(9999)
