/*
 * Contract a list adapter uses to pick item and header layouts, bind views and decide
 * selectability per position.
 */
package app.ui

import android.view.View

interface ListItemBinder {
    fun getItemLayout(position: Int): Int
    fun bindItem(view: View, position: Int)
    fun isSelectable(position: Int): Boolean
    fun getHeaderLayout(position: Int): Int
}
