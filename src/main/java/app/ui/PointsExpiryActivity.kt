/*
 * Finds the near-expiry points among the intent's extras, builds ExpiringPointsViewModel from them
 * through its factory and observes state5. A loaded state fills the list, and any other state
 * shows a message instead. A screen opened without those points closes at once.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R
import com.garvario.mymobione.data.treepointhistory.ExpiredDetail
import com.garvario.mymobione.data.treepointhistory.NearExpirePoints

/** The tree points about to expire, by date and point type; NearExpireNavigator builds its intent. */
class PointsExpiryActivity : AppBaseActivity() {

    /**
     * The adapter is created with the activity so that the list can be attached before the points
     * are read; it stays empty until a loaded state arrives.
     */
    private val details = DetailAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_points_expiry)
        setToolbar(findViewById<Toolbar>(R.id.points_expiry_toolbar), R.string.points_expiry_title, ToolbarStyle.V2)
        findViewById<RecyclerView>(R.id.points_expiry_list).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = details
        }
        val extras = intent.extras
        // Scans every extra's value and takes the first NearExpirePoints, so the key it was put
        // under does not matter; if none is found, the result is null.
        val points = extras?.keySet()?.map { extras.get(it) }?.firstOrNull { it is NearExpirePoints } as? NearExpirePoints
        if (points == null) {
            finish()
            return
        }
        val factory = ExpirePointsViewModelFactories(null).createExpirePointsFactory(points)
        val viewModel = ViewModelProvider(this, factory)[ExpiringPointsViewModel::class.java]
        val message = findViewById<TextView>(R.id.points_expiry_message)
        viewModel.state5.observe(this) { state ->
            message.visibility = if (state is ExpiringPointsHolder) View.GONE else View.VISIBLE
            when (state) {
                is ExpiringPointsHolder -> details.show(state.expiringPoints.expiredDetails)
                ErrorItem -> message.setText(R.string.points_expiry_none)
                else -> message.setText(R.string.tree_points_error)
            }
        }
    }

    private class DetailAdapter : RecyclerView.Adapter<ExpiredPointViewHolder>() {
        private var items: List<ExpiredDetail> = emptyList()

        fun show(list: List<ExpiredDetail>) {
            items = list
            // Each state replaces the whole list, so the adapter redraws every row rather than
            // tracking changes.
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExpiredPointViewHolder =
            CouponViewHolderFactory3(null).create(parent)

        override fun onBindViewHolder(holder: ExpiredPointViewHolder, position: Int) = holder.bindDetail(items[position])
    }
}
