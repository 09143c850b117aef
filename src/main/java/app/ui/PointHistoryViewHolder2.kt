package app.ui

import androidx.recyclerview.widget.RecyclerView
import com.garvario.mymobione.data.PointHistoryViewValue

class PointHistoryViewHolder2(private val view2: LayoutBinding2) :
    RecyclerView.ViewHolder(view2.root) {
    // Shows the value's status code with its icon in the content view
    fun bindValue(pointHistoryViewValue: PointHistoryViewValue) {
        view2.content.showCodeWithIcon(pointHistoryViewValue.drawableResId, pointHistoryViewValue.statusCode!!)
    }

    companion object {
    }
}
