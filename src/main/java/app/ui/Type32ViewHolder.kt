package app.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** A row of its list that shows nothing of its own. */
class Type32ViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): Type32ViewHolder = Type32ViewHolder(View(parent.context))
    }
}
