/*
 * Sealed base carrying an int view type, with item and header constants.
 */
package app.ui

sealed class ViewTypeItem8(val viewType: Int) {

  companion object {
    const val VIEW_TYPE_ITEM = 1
    const val VIEW_TYPE_HEADER = 2
  }
}
