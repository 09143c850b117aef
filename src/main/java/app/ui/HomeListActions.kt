/*
 * Handles the tap and scroll events raised by the home screen's list. Most handlers follow the
 * same path: check that a context, activity or contract is present and return quietly if not,
 * report the event to BroadcastListener and AnalyticsTracker, then navigate, show a dialog or
 * update the fragment's view model. The class keeps no state of its own; it reads the fragment's
 * activity, homeActivityContract and view model values, and the RecyclerView's context. Handlers
 * that start an activity build the intent first, run LaunchHook inside a try that ignores any
 * Exception, and then call startActivity. Several handlers stop before navigating when
 * checkOrcaMbsProfileUpgrade returns true.
 */
package app.ui

import android.content.Context
import android.content.Intent

import androidx.recyclerview.widget.RecyclerView

import com.garvario.ToolbarStyle
import com.garvario.mymobione.coupon.CouponActivity
import com.garvario.mymobione.data.firebase.HomeRewardsProgramInfo
import com.garvario.mymobione.data.response.home.BestSellsZone
import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.garvario.mymobione.data.response.usepoints.banner.BannerTag
import com.garvario.mymobione.data.response.usepoints2.Product
import com.garvario.mymobione.eventtracking.GASource
import com.garvario.mymobione.eventtracking.TreePointSource
import com.garvario.mymobione.eventtracking.mission.MissionRedeemType
import com.garvario.mymobione.eventtracking.treepoints.TreePointsMemberBindingSource
import com.garvario.mymobione.home.home2.HomeFragment
import com.garvario.mymobione.mission.data.BaseMissionListItem
import com.garvario.mymobione.mission.data.MissionAchieveItem
import com.garvario.mymobione.mission.data.MissionAvailableItem
import com.garvario.mymobione.utils.MyRewardsDataRepository
import app.ui.RandomSource as KeyOffset
import app.ui.NativeSeedHolder as KeyShift

/**
 * Implements HomeActionListener by delegating to the fragment. recyclerView is used only to obtain
 * a Context, which each handler checks before use.
 */
internal class HomeListActions(
    val fragment: HomeFragment,
    val recyclerView: RecyclerView
) : HomeActionListener {

    /**
     * Requires the view model's banner value to be a ZoneSelection. The non-safe cast throws if it
     * is null or of another type, unlike the safe cast in onBannerClicked.
     */
    override fun onProductClicked(product: Product, index: Int) {
        if (recyclerView.context == null) return
        val zone = (fragment.viewModel.banner.value as ZoneSelection)
            .selectedZone.zoneName

        // zoneName may be null. The broadcast receives an empty string in that case, while the
        // tracker receives the nullable value unchanged.
        BroadcastListener.getInstance().addProductByName(zone.orEmpty(), product)
        // Converts the adapter's 0-based index to a 1-based position, so the first product (index
        // 0) is reported as 1.
        AnalyticsTracker.getInstance().trackProductClick(zone, product, index + 1)

        fragment.productLauncher.onProductSelected(
            product,
            TreePointSource.main_pointsexchange,
            TreePointsMemberBindingSource.mainview,
            ""
        )
    }

    override fun onLoginClicked() {
        val context = recyclerView.context ?: return
        BroadcastListener.getInstance().openMapNavigation()
        AnalyticsTracker.getInstance().trackLoginClick(GASource.Home)
        NavigationHelper.openDefaultPage(context)
    }

    override fun onPointsInfoClicked() {
        val context = recyclerView.context ?: return
        BroadcastListener.getInstance().openSearchResults("")
        AnalyticsTracker.getInstance().trackVipClick("")
        fragment.launchVipEntrance(context)
    }

    /**
     * Both events are reported before the context check, so they are sent even when no dialog can
     * be shown. The dialog opens only if the context, the VIP status and the home VIP rights
     * config are all non-null.
     */
    override fun onShowAllClicked() {
        BroadcastListener.getInstance().openUpcomingBills()
        AnalyticsTracker.getInstance().trackVipClick(
            TextDecoder.decode("", (KeyTweak.value() xor (KeyPad.value() xor 0x34245eee)).toShort())
        )
        val context = recyclerView.context ?: return
        val vipStatus = MainApplication.getInstance().vipStatus ?: return
        val config = RemoteConfigManager.getInstance().getHomeVipRights() ?: return
        VipRightsDialog(context, vipStatus, config).show()
    }

    /**
     * A true value launches the VIP entrance with the fragment's activity. A false value opens the
     * non-VIP entrance through homeActivityContract, which is skipped silently when the contract
     * is null. Both branches report an event first.
     */
    override fun setLoading(visible: Boolean) {
        val activity = fragment.activity ?: return
        if (visible) {
            BroadcastListener.getInstance().openSearchResults(
                PairedKeyDecoder.decode(
                    "",
                    (KeySalt.value() xor 0x677b).toShort(),
                    (KeySalt.value() xor (KeySalt.value() xor 0x379455d5)).toShort()
                )
            )
            AnalyticsTracker.getInstance().trackVipEntranceClick(
                DualShortDecoder.decode(
                    "",
                    (KeyOffset.value() xor -0x3429).toShort(),
                    (KeyOffset.value() xor (KeyMask.value() xor 0xa59a12f1.toInt())).toShort()
                )
            )
            fragment.launchVipEntrance(activity)
        } else {
            BroadcastListener.getInstance().openYieldHistory()
            AnalyticsTracker.getInstance().trackVipEntranceClick(
                OffsetDecoder.decode(
                    "",
                    (KeyMask.value() xor -0x6f4b).toShort(),
                    (KeyMask.value() xor (KeyShift.value() xor 0x34c37380)).toShort()
                )
            )
            fragment.homeActivityContract?.openNonVipEntrance()
        }
    }

    /**
     * The trip product intent is created from the activity before the hook runs, so a failing hook
     * cannot prevent the intent from being built.
     */
    override fun onMoreClicked() {
        val activity = fragment.activity ?: return
        BroadcastListener.getInstance().openTicketWallet()
        AnalyticsTracker.getInstance().trackMoreClick(GASource.Home.source)
        val intent = TripProductNavigator.createTripProductIntent(activity)
        try {
            LaunchHook.run()
        } catch (e: Exception) {
            // Failures of the launch hook do not block the navigation.
        }
        fragment.startActivity(intent)
    }

    /**
     * The event is reported before the profile-upgrade check, so a back tap is counted even when
     * navigation is then stopped.
     */
    override fun onBackClicked() {
        val context = recyclerView.context ?: return
        BroadcastListener.getInstance().openLanguagePicker()
        AnalyticsTracker.getInstance().trackBackClick()
        if (fragment.checkOrcaMbsProfileUpgrade(context)) return
        val intent = IntentFactory14.createIntent(context)
        try {
            LaunchHook.run()
        } catch (e: Exception) {
            // Failures of the launch hook do not block the navigation.
        }
        fragment.startActivity(intent)
    }

    /**
     * The context is checked here and read again when the deep link starts. The program's target
     * URL and title are passed straight through.
     */
    override fun onRewardsProgramClicked(program: HomeRewardsProgramInfo) {
        if (recyclerView.context == null) return
        BroadcastListener.getInstance().openChargeHistory()
        AnalyticsTracker.getInstance().trackRewardsProgramClick(GASource.Home)
        val context = recyclerView.context
        DeepLinkLauncher.startDeepLink(
            context,
            program.targetUrl,
            program.title,
            KeyOffset.value() xor 0xfa1bf72e.toInt()
        )
    }

    /**
     * Shows the share dialog without reporting any event, unlike the other handlers.
     */
    override fun onRewardsClicked() {
        val activity = fragment.activity ?: return
        ViewBinders.showShareDialog(activity)
    }

    override fun onHelpClicked() {
        val context = recyclerView.context ?: return
        BroadcastListener.getInstance().logHelpClicked()
        AnalyticsTracker.getInstance().trackHelpClick(GASource.Home)
        // Builds the statement credit intent with a null second argument.
        val intent = DeepLinkLauncher.createStatementCreditIntent(context, null)
        try {
            LaunchHook.run()
        } catch (e: Exception) {
            // Failures of the launch hook do not block the navigation.
        }
        fragment.startActivity(intent)
    }

    override fun onScrollTop() {
        val context = recyclerView.context ?: return
        BroadcastListener.getInstance().logCouponClicked()
        AnalyticsTracker.getInstance().trackCouponClick(GASource.Home.source)
        // The remote config coupon flag chooses the screen. When it is true, CouponActivity opens
        // directly; otherwise a toolbar page is built in ToolbarStyle.V2.
        val intent = if (MyRewardsDataRepository.remoteConfig.coupon) {
            Intent(context, CouponActivity::class.java)
        } else {
            ToolbarActivity2.buildToolbarIntent(
                context,
                KeyShift.value() xor 0xb42ee9d9.toInt(),
                ToolbarStyle.V2
            )
        }
        try {
            LaunchHook.run()
        } catch (e: Exception) {
            // Failures of the launch hook do not block the navigation.
        }
        fragment.startActivity(intent)
    }

    /**
     * Guards on homeActivityContract rather than on a context, because the mission list is opened
     * through the contract.
     */
    override fun onMissionListOpened() {
        val contract = fragment.homeActivityContract ?: return
        BroadcastListener.getInstance().logMissionListOpened()
        AnalyticsTracker.getInstance().trackMissionListOpened()
        contract.openMissionList()
    }

    override fun onCloseClicked() {
        val context = recyclerView.context ?: return
        BroadcastListener.getInstance().openSecureLogin()
        // Starts the binding flow with main_mission_board as its source. No analytics event is
        // tracked here, only the broadcast.
        fragment.launchOrcaBinding(context, TreePointSource.main_mission_board)
    }

    override fun onBannerClicked(banner: Banner) {
        // Navigation runs before the state check. A click is therefore still handled when
        // groupPoint is not a BannerFilterState; only the reporting is skipped.
        PromoNavigator.onBannerClick(banner, fragment.baseActivity, fragment.viewModel)
        val state = fragment.viewModel.groupPoint.value as? BannerFilterState ?: return
        val tagName = state.selectedTag.validTagName
        // 1-based position within the banners of the selected tag; 0 when not found
        val bannerIndex = state.items.map { it.banner }
            .filter { state.selectedTag == BannerTag.all || it.tagId == state.selectedTag.validTagId }
            .indexOfFirst { it.seqId == banner.seqId } + 1
        // Example: with a specific tag selected and items tagged A, B, A, clicking the third item
        // (tag A) filters the list to two banners. It is found at index 1 and reported as 2. With
        // BannerTag.all, the position counts every banner.
        BroadcastListener.getInstance().setZoneRange(tagName, banner.title.orEmpty(), bannerIndex)
        AnalyticsTracker.getInstance().trackBannerClick(tagName, banner.title, bannerIndex)
    }

    /**
     * Reports the tag's name, then stores the tag in the view model, which owns the selected
     * banner tag.
     */
    override fun onBannerTagClicked(tag: BannerTag) {
        BroadcastListener.getInstance().openWebPage(tag.validTagName)
        AnalyticsTracker.getInstance().trackTabSelected(fragment, tag.validTagName, "")
        fragment.viewModel.setBannerTag(tag)
    }

    /**
     * Shows loading before asking the view model to grant the task. Nothing in this class hides it
     * again. An upgrade-required profile stops the flow before loading appears.
     */
    override fun onAchievedMissionClicked(item: MissionAchieveItem) {
        val context = recyclerView.context ?: return
        if (fragment.checkOrcaMbsProfileUpgrade(context)) return
        fragment.showLoading()
        fragment.viewModel.grantTask(item.recordId, item.title)
    }

    /**
     * Both the redeem event and the registration are sent before the profile-upgrade check. A tap
     * is recorded even when the detail screen does not open.
     */
    override fun onAvailableMissionClicked(item: MissionAvailableItem) {
        val context = recyclerView.context ?: return
        AnalyticsTracker.getInstance().trackMissionRedeem(
            MissionRedeemEvent(GASource.Home, item.title, MissionRedeemType.Navigation)
        )
        BroadcastListener.getInstance().submitRegistration(
            MixedKeyDecoder.decode(
                "",
                (KeySalt.value() xor 0x5704).toShort(),
                (KeySalt.value() xor 0x1d6e).toShort()
            ),
            "",
            item.title
        )
        if (fragment.checkOrcaMbsProfileUpgrade(context)) return
        // Opens the mission detail screen by the item's taskRuleId, not by its title.
        val intent = MissionDetailActivity.createIntent(context, item.taskRuleId)
        try {
            LaunchHook.run()
        } catch (e: Exception) {
            // Failures of the launch hook do not block the navigation.
        }
        fragment.startActivity(intent)
    }

    override fun onBestSellsZoneClicked(zone: BestSellsZone) {
        // A null zoneName becomes an empty string for the broadcast, but is passed unchanged to
        // the tracker.
        BroadcastListener.getInstance().openExternalLink(zone.zoneName.orEmpty())
        AnalyticsTracker.getInstance().trackTabSelected(fragment, zone.zoneName, "")
        fragment.viewModel.setBestSellsZone(zone)
    }

    /**
     * Follows the same order as onAvailableMissionClicked: report, check for a profile upgrade,
     * then open the mission detail by taskRuleId.
     */
    override fun onMissionItemClicked(item: BaseMissionListItem) {
        val context = recyclerView.context ?: return
        BroadcastListener.getInstance().submitRegistration(
            ShortKeyDecoder.decode("", (KeyOffset.value() xor -0x7a9f).toShort()),
            "",
            item.title
        )
        AnalyticsTracker.getInstance().trackMissionClick(GASource.Home, item.title)
        if (fragment.checkOrcaMbsProfileUpgrade(context)) return
        val intent: Intent = MissionDetailActivity.createIntent(context, item.taskRuleId)
        try {
            LaunchHook.run()
        } catch (e: Exception) {
            // Failures of the launch hook do not block the navigation.
        }
        fragment.startActivity(intent)
    }

    /**
     * Shows the terms dialog with a HomeNavigator bound to this context and fragment. No event is
     * reported.
     */
    override fun onRetry() {
        val context = recyclerView.context ?: return
        val actions = HomeNavigator(context, fragment)
        val dialog = TermsDialog(context, actions)
        dialog.show()
    }
}
