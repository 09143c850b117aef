package app.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class MessageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
    }
}
