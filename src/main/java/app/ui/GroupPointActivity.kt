/*
 * Shows the group points summary: it sets up the layout and toolbar and makes the history row open
 * TreePointsActivity. It gets a BillPeriodViewModel, observes its state for the total and its
 * result for the expiring points, then asks it to load both. If building the view model throws a
 * ReflectiveOperationException, the total shows an error and onCreate returns before any observer
 * is registered or any load is started.
 */
package app.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.garvario.ToolbarStyle
import com.garvario.mymobione.R

/**
 * The tree points summary (NavigationHelper opens it when remote config turns group points on):
 * the total with its bank and Orca shares, the points about to expire, and the history.
 */
class GroupPointActivity : AppBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_group_point)
        setToolbar(findViewById<Toolbar>(R.id.group_point_toolbar), R.string.group_point_title, ToolbarStyle.V2)
        findViewById<View>(R.id.group_point_history).setOnClickListener {
            startActivity(TreePointsActivity.createIntent(this))
        }
        val total = findViewById<TextView>(R.id.group_point_total)
        val expiring = findViewById<TextView>(R.id.group_point_expiring)
        val viewModel = try {
            ViewModelProvider(this, createViewModelFactory())[BillPeriodViewModel::class.java]
        } catch (e: ReflectiveOperationException) {
            total.setText(R.string.tree_points_error)
            return
        }
        viewModel.stateLive.observe(this) { state ->
            when (state) {
                is PointSummary -> total.text = DateNumberFormatter.formatNumber(state.totalPoint)
                is StatusCodeWrapper5 -> total.text = state.statusCode.validPopupMessage
                else -> Unit
            }
        }
        // Any result other than NearExpirePointsModel hides the expiring row; when one arrives,
        // the row shows its expired points and gets a new click listener, so it opens the expiry
        // page with that result's points.
        viewModel.result.observe(this) { result ->
            if (result is NearExpirePointsModel) {
                expiring.text = DateNumberFormatter.formatNumber(result.nearExpirePoints.expiredPoint)
                expiring.visibility = View.VISIBLE
                expiring.setOnClickListener {
                    startActivity(NearExpireNavigator(null).launchPointsExpiry(this, result.nearExpirePoints))
                }
            } else {
                expiring.visibility = View.GONE
            }
        }
        viewModel.loadExpiringPoints()
        viewModel.loadTreePoints()
    }
}
