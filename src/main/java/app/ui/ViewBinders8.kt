/*
 * Creates typed binding holders for a set of layouts, either by inflating a layout resource or by
 * looking up required children in a view that is already inflated. The one-argument inflaters hand
 * over completely to ViewBinders12 with no parent. The three-argument inflateAndAttach methods
 * inflate the layout themselves, optionally add the root to the parent, and pass the root to a
 * bind function in ViewBindingFactories. Each bind method looks up its child ids in a fixed order
 * with ViewBindings.findChildViewById and casts each result. The first id that is absent throws
 * the exception built by missingViewException; after that the root is cast and the holder is
 * built, sometimes with nested bindings made from sub-views. The object also holds a URI check, a
 * length-prefixed byte reader, a threshold setter that writes shared counters, and static aliases
 * for the binders.
 */
package app.ui

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import java.io.IOException
import java.nio.ByteBuffer
import com.garvario.mymobione.R
import app.ui.ToolbarBinders.bindToolbarLayout

/**
 * Has no state of its own; the only member that writes anything outside its arguments is
 * setThreshold.
 */
object ViewBinders8 {

/**
 * Passes a null parent and false to ViewBinders12; inflateUnattached, inflateDefault,
 * inflateSimple, inflateLayout, inflateOptions and inflateDialog have the same shape and differ
 * only in the delegate.
 */
fun inflate(inflater: LayoutInflater): WrapperBinding = ViewBinders12.inflateGroupBinding(inflater, null, false)

fun inflateUnattached(inflater: LayoutInflater): RecyclerContainerBinding = ViewBinders12.inflateHeader(inflater, null, false)

fun inflateDefault(inflater: LayoutInflater): AvatarRowBinding = ViewBinders12.inflateRow(inflater, null, false)

/**
 * Passes attachToRoot false even when attaching is wanted, because LayoutInflater returns the
 * parent instead of the layout root when it attaches. The parent is still used to create the
 * root's LayoutParams. The root is then added by hand, so the value handed to bindFrame is always
 * the inflated root.
 */
fun inflateAndAttachA(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameBinding {
    val root = inflater.inflate(R.layout.contribution_banner_blur, parent, false)

    if (attachToParent) {
        // This line is only reached when attaching is requested, and the !! throws
        // NullPointerException if parent is null; the layout has already been inflated by then.
        parent!!.addView(root)
    }

    return ViewBindingFactories.bindFrame(root)
}

/**
 * Follows the same inflate-then-add order as inflateAndAttachA, for toolbar_payment_list, and is
 * bound by bindBanner.
 */
fun inflateAndAttachB(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BannerBinding2 {
    val root = inflater.inflate(R.layout.toolbar_payment_list, parent, false)

    if (attachToParent) {
        parent!!.addView(root)
    }

    return ViewBindingFactories.bindBanner(root)
}

/**
 * Follows the same order as inflateAndAttachA, for fragment_payment_use, and is bound by
 * bindThreeItem.
 */
fun inflateAndAttachC(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ThreeItemBinding {
    val root = inflater.inflate(R.layout.fragment_payment_use, parent, false)

    if (attachToParent) {
        parent!!.addView(root)
    }

    return ViewBindingFactories.bindThreeItem(root)
}

/**
 * Follows the same order as inflateAndAttachA, for dialog_list_item, and is bound by
 * bindIconTitle.
 */
fun inflateAndAttachD(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): IconTitleBinding {
    val root = inflater.inflate(R.layout.dialog_list_item, parent, false)

    if (attachToParent) {
        parent!!.addView(root)
    }

    return ViewBindingFactories.bindIconTitle(root)
}

fun inflateSimple(inflater: LayoutInflater): ConstraintTextBinding = ViewBinders12.inflateFrame(inflater, null, false)

/**
 * Follows the same order as inflateAndAttachA, for fragment_store_web, and is bound by
 * bindWebPage.
 */
fun inflateAndAttachE(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): WebPageBinding2 {
    val root = inflater.inflate(R.layout.fragment_store_web, parent, false)

    if (attachToParent) {
        parent!!.addView(root)
    }

    return ViewBindingFactories.bindWebPage(root)
}

/**
 * findChildViewById only searches the descendants of a ViewGroup, so a view that is not a
 * ViewGroup fails at page_title. All children are checked before the root cast, so a missing child
 * is reported before a wrong root type.
 */
fun bindPageInfo(view: View): SummaryRowBinding = run {
    val id = R.id.page_title

    // The nullable cast lets null pass through to the elvis. A view that is found but is not a
    // TextView throws ClassCastException instead of the missing-view exception.
    val pageTitle = ViewBindings.findChildViewById(view, id) as TextView? ?: throw missingViewException(view, id)

    val id2 = R.id.page_label

    val pageLabel = ViewBindings.findChildViewById(view, id2) as TextView? ?: throw missingViewException(view, id2)

    val root = view as LinearLayout

    return@run SummaryRowBinding(root, pageTitle, pageLabel)
}

fun inflateLayout(inflater: LayoutInflater): DualListBinding2 = ViewBinders12.inflateItem(inflater, null, false)

/**
 * The root must be a CardRootLayout; icon, inner layout and title are looked up in that order.
 */
fun bindHeaderVip(view: View): ItemIconTitleBinding = run {
    val id = R.id.header_vip_icon

    val headerVipIcon = ViewBindings.findChildViewById(view, id) as ImageView? ?: throw missingViewException(view, id)

    val id2 = R.id.header_vip_layout

    // The root itself is not searched, so header_vip_layout must be a nested CardRootLayout
    // separate from the root, even though both have the same type.
    val headerVipLayout = ViewBindings.findChildViewById(view, id2) as CardRootLayout? ?: throw missingViewException(view, id2)

    val id3 = R.id.header_vip_title

    val headerVipTitle = ViewBindings.findChildViewById(view, id3) as TextView? ?: throw missingViewException(view, id3)

    val root = view as CardRootLayout

    return@run ItemIconTitleBinding(root, headerVipIcon, headerVipLayout, headerVipTitle)
}

/**
 * Keeps slide_content as a view, but turns slide_indicator and slide_toolbar into nested bindings
 * built from their sub-views.
 */
fun bindSlidePopup(view: View): RelativeBinding = run {
    val id = R.id.slide_content

    val slideContent = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: throw missingViewException(view, id)

    val id2 = R.id.slide_indicator

    // let passes null straight through, so a missing slide_indicator reaches the elvis and is
    // reported under its own id. A child missing inside the indicator is reported by
    // ViewBinders2.bind instead.
    val slideIndicator = ViewBindings.findChildViewById<View>(view, id2).let { child -> if (child == null) null else ViewBinders2.bind(child) } ?: throw missingViewException(view, id2)

    val id3 = R.id.slide_toolbar

    // Works the same way, with the nested binding made by ToolbarBinders.bindToolbarLayout.
    val slideToolbar = ViewBindings.findChildViewById<View>(view, id3).let { child -> if (child == null) null else bindToolbarLayout(child) } ?: throw missingViewException(view, id3)

    val root = view as RelativeLayout

    return@run RelativeBinding(root, slideContent, slideIndicator, slideToolbar)
}

fun bindWalletTotal(view: View): ToolbarBinding6 = run {
    val id = R.id.total_content

    val totalContent = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: throw missingViewException(view, id)

    val id2 = R.id.total_toolbar

    // The cast is to the androidx appcompat Toolbar, so a platform android.widget.Toolbar in the
    // layout throws ClassCastException.
    val totalToolbar = ViewBindings.findChildViewById(view, id2) as Toolbar? ?: throw missingViewException(view, id2)

    val id3 = R.id.total_title

    val totalTitle = ViewBindings.findChildViewById(view, id3) as TextView? ?: throw missingViewException(view, id3)

    val root = view as LinearLayout

    return@run ToolbarBinding6(root, totalContent, totalToolbar, totalTitle)
}

/**
 * The root must be a ConstraintLayout; invitation_sub_content is cast to ImageView and
 * invitation_sub_list to RecyclerView.
 */
fun bindImageRecycler(view: View): ListItemBinding5 = run {
    val id = R.id.invitation_sub_content

    val invitationSubContent = ViewBindings.findChildViewById(view, id) as ImageView? ?: throw missingViewException(view, id)

    val id2 = R.id.invitation_sub_list

    val invitationSubList = ViewBindings.findChildViewById(view, id2) as RecyclerView? ?: throw missingViewException(view, id2)

    val id3 = R.id.invitation_sub_title

    val invitationSubTitle = ViewBindings.findChildViewById(view, id3) as TextView? ?: throw missingViewException(view, id3)

    val root = view as ConstraintLayout

    return@run ListItemBinding5(root, invitationSubContent, invitationSubList, invitationSubTitle)
}

/**
 * Follows the same order as inflateAndAttachA, for contribution_toolbar_list, and is bound by
 * bindToolbarList.
 */
fun inflateAndAttachF(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolbarListBinding {
    val root = inflater.inflate(R.layout.contribution_toolbar_list, parent, false)

    if (attachToParent) {
        parent!!.addView(root)
    }

    return ViewBindingFactories.bindToolbarList(root)
}

fun bindBundleScroll(view: View): DetailScrollBinding = run {
    // Unlike the other binders, this casts the root before any lookup, so a root that is not a
    // LinearLayout fails before a missing child is reported.
    val root = view as LinearLayout

    val id = R.id.bundle_scroll

    val bundleScroll = ViewBindings.findChildViewById(view, id) as NestedScrollView? ?: throw missingViewException(view, id)

    val id2 = R.id.bundle_warn

    val bundleWarn = ViewBindings.findChildViewById(view, id2) as TextView? ?: throw missingViewException(view, id2)

    val id3 = R.id.bundle_title

    val bundleTitle = ViewBindings.findChildViewById(view, id3) as TextView? ?: throw missingViewException(view, id3)

    val id4 = R.id.bundle_content

    val bundleContent = ViewBindings.findChildViewById(view, id4) as TextView? ?: throw missingViewException(view, id4)

    val id5 = R.id.bundle_more

    val bundleMore = ViewBindings.findChildViewById(view, id5) as TextView? ?: throw missingViewException(view, id5)

    // root is passed twice: once as the binding's root and once in the field that follows it.
    return@run DetailScrollBinding(root, root, bundleScroll, bundleWarn, bundleTitle, bundleContent, bundleMore)
}

/**
 * Looks up two containers, cancel and confirm buttons, then three NumberPickers from left to
 * right; the root must be a RelativeLayout.
 */
fun bindPickerDialog(view: View): PickerDialogBinding = run {
    val id = R.id.picker_top_layout

    val pickerTopLayout = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: throw missingViewException(view, id)

    val id2 = R.id.picker_bottom_layout

    val pickerBottomLayout = ViewBindings.findChildViewById(view, id2) as LinearLayout? ?: throw missingViewException(view, id2)

    val id3 = R.id.picker_cancel

    val pickerCancel = ViewBindings.findChildViewById(view, id3) as Button? ?: throw missingViewException(view, id3)

    val id4 = R.id.picker_confirm

    val pickerConfirm = ViewBindings.findChildViewById(view, id4) as Button? ?: throw missingViewException(view, id4)

    val id5 = R.id.picker_left

    val pickerLeft = ViewBindings.findChildViewById(view, id5) as NumberPicker? ?: throw missingViewException(view, id5)

    val id6 = R.id.picker_center

    val pickerCenter = ViewBindings.findChildViewById(view, id6) as NumberPicker? ?: throw missingViewException(view, id6)

    val id7 = R.id.picker_right

    val pickerRight = ViewBindings.findChildViewById(view, id7) as NumberPicker? ?: throw missingViewException(view, id7)

    val root = view as RelativeLayout

    return@run PickerDialogBinding(root, pickerTopLayout, pickerBottomLayout, pickerCancel, pickerConfirm, pickerLeft, pickerCenter, pickerRight)
}

fun inflateOptions(inflater: LayoutInflater): ContentBinding2 = ViewBinders12.inflateList(inflater, null, false)

fun inflateDialog(inflater: LayoutInflater): ListScreenBinding3 = ViewBinders12.inflateGrid(inflater, null, false)

/**
 * Makes twenty lookups in order, and the first absent id stops the build. confirm_recycler is cast
 * to LinearLayout and confirm_list to RecyclerView.
 */
fun bindPaymentConfirm(view: View): DetailBinding5 = run {
    val id = R.id.confirm_close

    val confirmClose = ViewBindings.findChildViewById(view, id) as Button? ?: throw missingViewException(view, id)

    val id2 = R.id.confirm_submit

    val confirmSubmit = ViewBindings.findChildViewById(view, id2) as Button? ?: throw missingViewException(view, id2)

    val id3 = R.id.confirm_choose

    val confirmChoose = ViewBindings.findChildViewById(view, id3) as Button? ?: throw missingViewException(view, id3)

    val id4 = R.id.confirm_option

    val confirmOption = ViewBindings.findChildViewById(view, id4) as ConstraintLayout? ?: throw missingViewException(view, id4)

    val id5 = R.id.confirm_prompt

    val confirmPrompt = ViewBindings.findChildViewById(view, id5) as ImageView? ?: throw missingViewException(view, id5)

    val id6 = R.id.confirm_recycler

    val confirmRecycler = ViewBindings.findChildViewById(view, id6) as LinearLayout? ?: throw missingViewException(view, id6)

    val id7 = R.id.confirm_list

    val confirmList = ViewBindings.findChildViewById(view, id7) as RecyclerView? ?: throw missingViewException(view, id7)

    val id8 = R.id.confirm_title

    val confirmTitle = ViewBindings.findChildViewById(view, id8) as TextView? ?: throw missingViewException(view, id8)

    val id9 = R.id.confirm_handling_charge

    val confirmHandlingCharge = ViewBindings.findChildViewById(view, id9) as TextView? ?: throw missingViewException(view, id9)

    val id10 = R.id.confirm_tip

    val confirmTip = ViewBindings.findChildViewById(view, id10) as TextView? ?: throw missingViewException(view, id10)

    val id11 = R.id.confirm_delivery_charge

    val confirmDeliveryCharge = ViewBindings.findChildViewById(view, id11) as TextView? ?: throw missingViewException(view, id11)

    val id12 = R.id.confirm_total

    val confirmTotal = ViewBindings.findChildViewById(view, id12) as TextView? ?: throw missingViewException(view, id12)

    val id13 = R.id.confirm_handling_charge_value

    val confirmHandlingChargeValue = ViewBindings.findChildViewById(view, id13) as TextView? ?: throw missingViewException(view, id13)

    val id14 = R.id.confirm_tip_value

    val confirmTipValue = ViewBindings.findChildViewById(view, id14) as TextView? ?: throw missingViewException(view, id14)

    val id15 = R.id.confirm_delivery_charge_value

    val confirmDeliveryChargeValue = ViewBindings.findChildViewById(view, id15) as TextView? ?: throw missingViewException(view, id15)

    val id16 = R.id.confirm_total_value

    val confirmTotalValue = ViewBindings.findChildViewById(view, id16) as TextView? ?: throw missingViewException(view, id16)

    val id17 = R.id.confirm_login_content

    val confirmLoginContent = ViewBindings.findChildViewById(view, id17) as TextView? ?: throw missingViewException(view, id17)

    val id18 = R.id.confirm_login

    // The last three lookups have no cast, so any view type satisfies confirm_login,
    // confirm_message_content and confirm_select; only their absence throws.
    val confirmLogin = ViewBindings.findChildViewById<View>(view, id18) ?: throw missingViewException(view, id18)

    val id19 = R.id.confirm_message_content

    val confirmMessageContent = ViewBindings.findChildViewById<View>(view, id19) ?: throw missingViewException(view, id19)

    val id20 = R.id.confirm_select

    val confirmSelect = ViewBindings.findChildViewById<View>(view, id20) ?: throw missingViewException(view, id20)

    val root = view as ConstraintLayout

    // The arguments are positional and must follow DetailBinding5's constructor order; several
    // neighbours share the type TextView, so a swap would still compile.
    return@run DetailBinding5(
        root,
        confirmClose,
        confirmSubmit,
        confirmChoose,
        confirmOption,
        confirmPrompt,
        confirmRecycler,
        confirmList,
        confirmTitle,
        confirmHandlingCharge,
        confirmTip,
        confirmDeliveryCharge,
        confirmTotal,
        confirmHandlingChargeValue,
        confirmTipValue,
        confirmDeliveryChargeValue,
        confirmTotalValue,
        confirmLoginContent,
        confirmLogin,
        confirmMessageContent,
        confirmSelect,
    )
}

/**
 * Checks nineteen typed children, then card_info_blur_layout, card_info_temp and card_info_content
 * as untyped views. The blur layout and the content are turned into nested bindings; the root must
 * be a LinearLayout.
 */
fun bindConstraintViews(view: View): DetailCardBinding = run {
    val id = R.id.card_info_blank

    val cardInfoBlank = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: throw missingViewException(view, id)

    val id2 = R.id.card_info_background

    val cardInfoBackground = ViewBindings.findChildViewById(view, id2) as ConstraintLayout? ?: throw missingViewException(view, id2)

    val id3 = R.id.card_info_back

    val cardInfoBack = ViewBindings.findChildViewById(view, id3) as ImageView? ?: throw missingViewException(view, id3)

    val id4 = R.id.card_info_bottom

    val cardInfoBottom = ViewBindings.findChildViewById(view, id4) as LinearLayout? ?: throw missingViewException(view, id4)

    val id5 = R.id.card_info_award

    val cardInfoAward = ViewBindings.findChildViewById(view, id5) as TextView? ?: throw missingViewException(view, id5)

    val id6 = R.id.card_info_award_value

    val cardInfoAwardValue = ViewBindings.findChildViewById(view, id6) as TextView? ?: throw missingViewException(view, id6)

    val id7 = R.id.card_info_players

    val cardInfoPlayers = ViewBindings.findChildViewById(view, id7) as TextView? ?: throw missingViewException(view, id7)

    val id8 = R.id.card_info_players_value

    val cardInfoPlayersValue = ViewBindings.findChildViewById(view, id8) as TextView? ?: throw missingViewException(view, id8)

    val id9 = R.id.card_info_rtp

    val cardInfoRtp = ViewBindings.findChildViewById(view, id9) as TextView? ?: throw missingViewException(view, id9)

    val id10 = R.id.card_info_rtp_value

    val cardInfoRtpValue = ViewBindings.findChildViewById(view, id10) as TextView? ?: throw missingViewException(view, id10)

    val id11 = R.id.card_info_remain

    val cardInfoRemain = ViewBindings.findChildViewById(view, id11) as TextView? ?: throw missingViewException(view, id11)

    val id12 = R.id.card_info_remain_value

    val cardInfoRemainValue = ViewBindings.findChildViewById(view, id12) as TextView? ?: throw missingViewException(view, id12)

    val id13 = R.id.card_info_region

    val cardInfoRegion = ViewBindings.findChildViewById(view, id13) as TextView? ?: throw missingViewException(view, id13)

    val id14 = R.id.card_info_region_value

    val cardInfoRegionValue = ViewBindings.findChildViewById(view, id14) as TextView? ?: throw missingViewException(view, id14)

    val id15 = R.id.card_info_type

    val cardInfoType = ViewBindings.findChildViewById(view, id15) as TextView? ?: throw missingViewException(view, id15)

    val id16 = R.id.card_info_type_value

    val cardInfoTypeValue = ViewBindings.findChildViewById(view, id16) as TextView? ?: throw missingViewException(view, id16)

    val id17 = R.id.card_info_monitor

    val cardInfoMonitor = ViewBindings.findChildViewById(view, id17) as TextView? ?: throw missingViewException(view, id17)

    val id18 = R.id.card_info_monitor_value

    val cardInfoMonitorValue = ViewBindings.findChildViewById(view, id18) as TextView? ?: throw missingViewException(view, id18)

    val id19 = R.id.card_info_title

    val cardInfoTitle = ViewBindings.findChildViewById(view, id19) as TextView? ?: throw missingViewException(view, id19)

    val id20 = R.id.card_info_blur_layout

    val cardInfoBlurLayout = ViewBindings.findChildViewById<View>(view, id20) ?: throw missingViewException(view, id20)

    // Builds the nested binding right after its lookup through the bindInfoLayout alias below. A
    // missing grandchild therefore fails before card_info_temp and card_info_content are checked.
    val cardInfoBlurLayoutBinding = bindInfoLayout(cardInfoBlurLayout)

    val id21 = R.id.card_info_temp

    val cardInfoTemp = ViewBindings.findChildViewById<View>(view, id21) ?: throw missingViewException(view, id21)

    val id22 = R.id.card_info_content

    val cardInfoContent = ViewBindings.findChildViewById<View>(view, id22) ?: throw missingViewException(view, id22)

    // The content view is not kept itself, only the binding built from it by
    // ViewBindingFactory.bindImageCard.
    val cardInfoContentBinding = ViewBindingFactory.bindImageCard(cardInfoContent)

    val root = view as LinearLayout

    return@run DetailCardBinding(
        root,
        cardInfoBlank,
        cardInfoBackground,
        cardInfoBack,
        cardInfoBottom,
        cardInfoAward,
        cardInfoAwardValue,
        cardInfoPlayers,
        cardInfoPlayersValue,
        cardInfoRtp,
        cardInfoRtpValue,
        cardInfoRemain,
        cardInfoRemainValue,
        cardInfoRegion,
        cardInfoRegionValue,
        cardInfoType,
        cardInfoTypeValue,
        cardInfoMonitor,
        cardInfoMonitorValue,
        cardInfoTitle,
        cardInfoBlurLayoutBinding,
        cardInfoTemp,
        cardInfoContentBinding,
    )
}

// Error thrown when a required child view is missing from the inflated layout.
private fun missingViewException(view: View, id: Int): NullPointerException {
    // getResourceName throws Resources.NotFoundException if the id is not a known resource. The
    // message returned below contains the resolved name, which identifies the missing child.
    val resourceName = view.resources.getResourceName(id)

    return NullPointerException("".plus(resourceName))
}

fun Uri.isNetworkUriWithParam(): Boolean = run {
    val url = toString()

    // Checking for a network URL first means getQueryParameter, which throws on opaque URIs, is
    // only reached for http or https strings.
    if (!URLUtil.isNetworkUrl(url)) return@run false

    val parameter = getQueryParameter("")

    // getQueryParameter returns null when the key is absent, so the comparison is false in that
    // case.
    parameter == ""
}

/**
 * Reads a four-byte length in the buffer's current byte order, then that many bytes. For example,
 * remaining bytes 00 00 00 03 followed by three data bytes return a three-byte array and move the
 * position by seven.
 */
@Throws(IOException::class)
fun ByteBuffer.readByteArray(): ByteArray {
    // With fewer than four bytes remaining, getInt throws BufferUnderflowException rather than
    // IOException.
    val contentLength = getInt()

    // A negative length skips to the final throw; the position has already advanced past the four
    // length bytes.
    if (contentLength >= 0) {
        // A length of zero passes this check and returns an empty array without moving further.
        if (contentLength <= remaining()) {
            val bytes = ByteArray(contentLength)

            get(bytes)

            return bytes
        }

        // The length is larger than what is left, for example 10 with 6 remaining; the position
        // stays just after the length field.
        throw IOException("" + contentLength + "" + remaining())
    }

    throw IOException("")
}

/**
 * Uses a strict comparison: with codeCount 10, size 11 stores 11 in SharedCounters.pendingCount.
 * Size 10 instead copies SharedValues3.intSetting into AppSettings.count and leaves pendingCount
 * unchanged.
 */
@JvmStatic
fun setThreshold(size: Int) {
    if (size > SharedSettings.codeCount) {
        SharedCounters.pendingCount = size
    } else {
        AppSettings.count = SharedValues3.intSetting
    }
}

    @JvmStatic
    fun bindButtonGrid(view: View): DetailBinding5 = ViewBinders8.bindPaymentConfirm(view)

    @JvmStatic
    fun bindFrameToolbar(view: View): ToolbarBinding6 = ViewBinders8.bindWalletTotal(view)

    @JvmStatic
    fun bindImageAndText(view: View): ItemIconTitleBinding = ViewBinders8.bindHeaderVip(view)

    @JvmStatic
    fun bindNumberPickers(view: View): PickerDialogBinding = ViewBinders8.bindPickerDialog(view)

    @JvmStatic
    fun bindRelativeLayout(view: View): RelativeBinding = ViewBinders8.bindSlidePopup(view)

    @JvmStatic
    fun bindScrollContent(view: View): DetailScrollBinding = ViewBinders8.bindBundleScroll(view)

    @JvmStatic
    fun bindTextPair(view: View): SummaryRowBinding = ViewBinders8.bindPageInfo(view)

    /**
     * bindConstraintViews calls this alias for its nested blur-layout binding; the work is done by
     * BindingFactory2.bindInfoLayout.
     */
    @JvmStatic
    fun bindInfoLayout(view: View): ListItemBinding = BindingFactory2.bindInfoLayout(view)

    /**
     * This overload has a different signature from the one-argument inflate and passes parent and
     * attach unchanged to BindingInflaters.inflateAndAttachDialog.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DialogBinding =
        BindingInflaters.inflateAndAttachDialog(inflater, parent, attach)
}
