/*
 * Reads one PointHistoryDetail from the launching intent, under the key that
 * PointDetailIntentFactory decodes, and writes it into three text views below a V2-style toolbar.
 */
package app.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.response.pointhistory.PointHistoryDetail

/** One record of a point card's history: what it was, until when it is valid and the points moved. */
class PointHistoryDetailActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_point_history_detail)
        setToolbar(findViewById<Toolbar>(R.id.point_detail_toolbar), R.string.nav_bar_title_points_record, ToolbarStyle.V2)
        val detail = intent.getParcelableExtra<PointHistoryDetail>(PointDetailIntentFactory.decodeDetailKey())
        // A missing extra closes the screen at once; the return keeps the lines below from running
        // on a null record.
        if (detail == null) {
            finish()
            return
        }
        findViewById<TextView>(R.id.point_detail_title).text = detail.title
        findViewById<TextView>(R.id.point_detail_valid_date).text = detail.validDate
        findViewById<TextView>(R.id.point_detail_points).apply {
            text = DateNumberFormatter.formatWithSign(detail.txPoint)
            // The colour is a resource id that the record carries, resolved against this view's
            // context.
            setTextColor(ContextCompat.getColor(context, detail.pointTextColor))
        }
    }
}
