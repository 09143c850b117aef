package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MessageViewHolder private constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
    }
}
