package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.PointHistoryViewValue

class PointHistoryViewHolder2(private val view2: LayoutBinding2) :
    RecyclerView.ViewHolder(view2.root) {
    // Passes the drawable and status code of the value to the content view
    fun bindValue(pointHistoryViewValue: PointHistoryViewValue) {
        view2.content.bindStatus(pointHistoryViewValue.drawableResId,  pointHistoryViewValue.statusCode)
    }

    companion object {
    }
}
