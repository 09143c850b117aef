package com.garvario.mymobione.home.home2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment2
import app.ui.ExchangeActivity
import app.ui.FeedAdapter
import app.ui.HomeListActions
import app.ui.HomeViewModel
import app.ui.MainApplication
import app.ui.OrcaUpgradeHelper
import app.ui.PointsActivity
import app.ui.ProductPointsPresenter
import app.ui.ViewModelFactories5
import app.ui.VipProductActivity
import com.garvario.mymobione.R
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.home.profile.detail.ProfileDetailActivity
import com.garvario.mymobione.membership.orca.OrcaIntroductionPageStyle

/**
 * The home page: the member's points (opening the points page), the member's profile entry and
 * the home feed, whose taps [HomeListActions] handles. The feed's content comes from
 * [HomeViewModel]; when it cannot be made, the page says so and the entries still work.
 */
class HomeFragment : BaseFragment2() {

    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, ViewModelFactories5.createViewModelFactory())[HomeViewModel::class.java]
    }

    val productLauncher: ProductPointsPresenter by lazy {
        ProductPointsPresenter(this, MainApplication.getInstance()).apply { bindFragment(baseActivity!!, viewModel) }
    }

    val homeActivityContract: HomeActivityContract?
        get() = activity as? HomeActivityContract

    private val feed = FeedAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_home, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.home_points).setOnClickListener {
            startActivity(PointsActivity.makeIntentReturnPoints(it.context, null))
        }
        view.findViewById<View>(R.id.home_member).setOnClickListener {
            startActivity(Intent(it.context, ProfileDetailActivity::class.java))
        }
        val list = view.findViewById<RecyclerView>(R.id.home_feed)
        list.layoutManager = LinearLayoutManager(view.context)
        list.adapter = feed
        feed.setListener(HomeListActions(this, list))
        val points = view.findViewById<TextView>(R.id.home_points_value)
        try {
            viewModel.points.observe(viewLifecycleOwner) { points.text = it.formatTotalPoints() }
        } catch (e: ReflectiveOperationException) {
            points.setText(R.string.home_unavailable)
        }
    }

    /** The VIP zone, for members who are VIP. */
    fun launchVipEntrance(context: Context) {
        startActivity(Intent(context, VipProductActivity::class.java))
    }

    /** Binding the member's Orca account, which the points features need. */
    fun launchOrcaBinding(context: Context, source: TreePointSource) {
        startActivity(ExchangeActivity.createIntent(context, "", "", true, OrcaIntroductionPageStyle.Page.name, source.name))
    }

    /** Sends the member to upgrade the Orca profile when it has to be; true when it did. */
    fun checkOrcaMbsProfileUpgrade(context: Context): Boolean {
        if (!OrcaUpgradeHelper.canUpgradeOrcaProfile()) return false
        startActivity(OrcaUpgradeHelper.createOrcaUpgradeIntent(context))
        return true
    }
}
