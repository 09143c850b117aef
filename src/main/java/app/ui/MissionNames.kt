package app.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.basic.MMOStatusCode
import com.garvario.mymobione.widget.receiver.ShareSheetEventTrackingData
import com.google.android.material.tabs.TabLayout

/** Names that the mission screens give to classes that stand in the app under others. */
typealias OrcaTaskApi = ActionDispatcher
typealias MissionDetailPresenter = ActionCallback4
typealias MissionShowMessageEvent = MissionRedeemEvent
typealias PageAnimationListener = AnimationEndListener
typealias ActivityMissionDetailBinding = SettingsScreenBinding
typealias MissionEventTracker = Analytics
typealias TaggedText<T> = FilterTab<T>
typealias GlideApp = Glide
typealias MissionExpiredViewHolderFactory = ViewHolderFactory50

/** A filter tab's title, under the name that the mission list's tabs read it by. */
val FilterTab<*>.text: String get() = title

/** The detail page's expand/collapse label of the mission's terms. */
val SettingsScreenBinding.toggleText: TextView get() = secondaryText

/** The claim's outcomes under the names that the detail's claim callback shows them by. */
fun CardErrorView.showReward(points: Int?) = showCount(points)
fun CardErrorView.showMessage(messageResId: Int) = showMessageResId(messageResId)
fun CardErrorView.showError(statusCode: MMOStatusCode) = showStatusError(statusCode)

/** The done mission row's binding under the names that its factory ([PointViewHolderFactory]) gives it. */
typealias MissionAchieveBinding = MissionAchieveItemBinding
typealias MissionAchieveInflater = MissionAchieveItemBinding

/** The share chooser for [message] under [title]; the app that the member picks is reported with [trackingData]. */
fun createShareIntent(context: Context, title: String, message: String, trackingData: ShareSheetEventTrackingData): Intent =
    DeepLinkLauncher.createShareChooser(context, message, title, trackingData)

/** The mission list screen's views, under the names that [MissionListFragment] reads them by. */
val ListScreenBinding2.headerView: StatusView get() = button
val ListScreenBinding2.recyclerView: RecyclerView get() = button2
val ListScreenBinding2.emptyLayout: LinearLayout get() = button3
val ListScreenBinding2.refreshLayout: SwipeRefreshLayout get() = button4
val ListScreenBinding2.tabLayout: TabLayout get() = button5
val ListScreenBinding2.subtitleText: TextView get() = button6
val ListScreenBinding2.titleText: TextView get() = button7

/** The expired mission row's views, under the names that [MissionExpiredViewHolder] reads them by. */
val ItemListBinding.iconLeft: ImageView get() = imgLeft
val ItemListBinding.line1: TextView get() = text
val ItemListBinding.line2: TextView get() = keyword
val ItemListBinding.line3: TextView get() = category
val ItemListBinding.badge: TextView get() = time
val ItemListBinding.titleText: TextView get() = time2

/** The home feed's member card views, under the names that [InviteViewHolder] reads them by. */
val ContentLayoutBinding.headerInfo: ItemRowBinding get() = topTitleRow
val ContentLayoutBinding.titleText: TextView get() = viewTitle
val ContentLayoutBinding.subtitleText: TextView get() = viewTitleDetail
val ContentLayoutBinding.valueText: TextView get() = viewReserveTime
val ContentLayoutBinding.captionText: TextView get() = viewDate2
val ContentLayoutBinding.iconStart: ImageView get() = imgLeft
val ContentLayoutBinding.iconEnd: ImageView get() = imgRight
val ContentLayoutBinding.checkIcon: ImageView get() = ivRight
val ContentLayoutBinding.arrowIcon: ImageView get() = ivArrow
val ContentLayoutBinding.avatarImage: ImageView get() = imgHead
val ContentLayoutBinding.levelIcon: ImageView get() = imgCover
val ContentLayoutBinding.groupView: Group get() = groupArrow
val ContentLayoutBinding.footerRow: View get() = clBootomContent
val ContentLayoutBinding.loadingLayout: View get() = layLoading
val ContentLayoutBinding.animationView: LottieAnimationView get() = loadingAnimationView
val ContentLayoutBinding.successAnimation: LottieAnimationView get() = scheduledSuccessAnimationView
val ItemRowBinding.primaryText: TextView get() = firstText
val ItemRowBinding.secondaryText: TextView get() = secondText
val ItemRowBinding.tertiaryText: TextView get() = thirdText
val ItemRowBinding.actionLayout: LinearLayout get() = layout
val ItemRowBinding.leftIcon: ImageView get() = firstImage
