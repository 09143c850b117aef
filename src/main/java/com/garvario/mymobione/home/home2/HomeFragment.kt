package com.garvario.mymobione.home.home2

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.BaseFragment2
import app.ui.HomeViewModel
import app.ui.MainApplication
import app.ui.OrcaIntentFactory
import app.ui.OrcaUpgradeHelper
import app.ui.PointsActivity
import app.ui.ProductPointsPresenter
import app.ui.ViewModelFactories5
import app.ui.VipProductActivity
import com.garvario.mymobione.R
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import com.garvario.mymobione.home.profile.detail.ProfileDetailActivity

/**
 * The home page: the member's points, which open the points page, and the member's profile.
 * The home list's actions (HomeListActions, HomeNavigator, HomeCompletionListener*) reach its
 * view model, product launcher and entrances below; the view model's factory looks its client up
 * under a hidden name, and the launcher needs the application, so both are made on first use.
 */
class HomeFragment : BaseFragment2() {

    /** What the hosting screen opens for the home list; null where the host offers none. */
    interface HomeActivityContract {
        fun openNonVipEntrance()
        fun openMissionList()
    }

    val viewModel: HomeViewModel by lazy {
        ViewModelProvider(this, ViewModelFactories5.createViewModelFactory()).get(HomeViewModel::class.java)
    }

    val productLauncher: ProductPointsPresenter by lazy {
        ProductPointsPresenter(this, MainApplication.getInstance()).apply { bindFragment(baseActivity!!, viewModel) }
    }

    val homeActivityContract: HomeActivityContract?
        get() = activity as? HomeActivityContract

    fun launchVipEntrance(context: Context) = startActivity(Intent(context, VipProductActivity::class.java))

    /** Opens the profile upgrade where the member has to upgrade first; true when it did. */
    fun checkOrcaMbsProfileUpgrade(context: Context): Boolean {
        if (!OrcaUpgradeHelper.canUpgradeOrcaProfile()) return false
        startActivity(OrcaUpgradeHelper.createOrcaUpgradeIntent(context))
        return true
    }

    fun launchOrcaBinding(context: Context, source: TreePointSource) = startActivity(
        OrcaIntentFactory.createIntent(context, source, TreePointsMemberBindingSource.mainview)
    )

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
    }
}
