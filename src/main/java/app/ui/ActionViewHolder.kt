/*
 * Wraps a row view for a RecyclerView and sends every tap on that row to the callback's onCancel,
 * which the click handler calls and nothing else.
 */
package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ActionViewHolder constructor(view: View, callback: ActivityInfoCallback) : RecyclerView.ViewHolder(view) {
    init {
        view.setOnClickListener {
            handleClick(callback, it)
        }
    }

    companion object {
        private fun handleClick(callback: ActivityInfoCallback, view: View) {
            callback.onCancel()
        }
    }
}
