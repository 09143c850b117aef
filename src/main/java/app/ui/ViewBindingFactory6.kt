/*
 * Inflates layouts into binding objects, binds already-inflated roots by finding each required
 * child view, and handles two dialog button clicks. Most inflate helpers forward to other
 * factories with a null parent and no attach. inflateIntoGroup and inflateWithParent inflate the
 * layout themselves and add the root to the group only when asked. The bind helpers stop at the
 * first missing child and throw a NullPointerException whose message is a decoded prefix followed
 * by that child's resource name. Error, event and log text is built at run time by shifting code
 * points with keys mixed from seed getters, mostly through decodeString.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.garvario.mymobione.data.response.usepoints2.Point
import com.garvario.mymobione.data.response.usepoints2.ProductsQuery
import com.garvario.mymobione.settings.multilogin.MultiLoginEntry

import java.io.File
import java.io.IOException
import app.ui.NativeSeedHolder as BaseSeed
import app.ui.MersenneTwister as SaltSeed
import app.ui.RandomSource4 as ShiftSeed
import com.garvario.mymobione.R

object ViewBindingFactory6 {

/**
 * A null parent with attach false leaves the returned root without a parent, so the caller must
 * add it to a view hierarchy.
 */
fun inflateMain(inflater: LayoutInflater) = BindingInflaters.inflateSingleViewBinding2(inflater, null, false)

fun inflateDetail(inflater: LayoutInflater) = BindingInflaters.inflateSingleViewBinding3(inflater, null, false)

fun inflateIntoGroup(
    inflater: LayoutInflater,
    group: ViewGroup,
    attach: Boolean
): ConstraintLayoutBinding {
    // The layout is inflated with attach false even when attach is true, so the root takes its
    // layout params from group while the add below stays explicit. The binding is built from the
    // same root in both cases.
    val root = inflater.inflate(R.layout.nrg_sa_slider_task_main090, group, false)
    if (attach) {
        group.addView(root)
    }
    return ViewBindingFactory5.bindLayout(root)
}

fun inflateHeader(inflater: LayoutInflater) = BindingInflaters.inflateFrameTextBinding3(inflater, null, false)

fun inflateFooter(inflater: LayoutInflater) = BindingInflaters.inflateImageBinding(inflater, null, false)

fun inflateItem(inflater: LayoutInflater) = BindingFactory6.inflateRow(inflater, null, false)

/**
 * The skip-all listener runs before dismiss, so it acts while the dialog is still showing.
 */
fun handleDismissClick(g: AnnounceDialog, view: View) {
    g.onClickSkipAll.onClick(view)
    g.dismiss()
}

/**
 * A null view throws with a message decoded from keys that mix MaskSeed and ShiftSeed. A non-null
 * view that is not a LinearLayout fails the cast below with ClassCastException instead.
 */
fun bindRow(view: View?): LinearRootBinding {
    if (view == null) {
        throw NullPointerException(
            decodeString(
                "",
                (MaskSeed.get() xor (0x5336d593 xor 0xe6503ae4.toInt()) xor ShiftSeed.get()).toShort(),
                (ShiftSeed.get() xor (0x292f5910 xor 0xd6d0e299.toInt())).toShort()
            )
        )
    }
    return LinearRootBinding(view as LinearLayout)
}

/**
 * Copies query with the current filter state. productType is always replaced, but each optional
 * field is stored as null when it carries nothing. An unset range equal to Point(null, null), no
 * redeem types, or no brand ids becomes null rather than an empty value. Example: with no brands
 * chosen, getBrandIds().toList() is empty, so featuredBrandIds becomes null.
 */
fun applyFilters(mk1: RedeemFilter, query: ProductsQuery) = query.copy(
    productType = mk1.getProductType2().apiValue,
        pointsRange = mk1.getPoint().takeIf { it != Point(null, null) },
        redeemTypes = mk1.getRedeemTypes2().map { it.apiValue }.takeIf { it.isNotEmpty() },
        featuredBrandIds = mk1.getBrandIds().toList().takeIf { it.isNotEmpty() })

fun inflateFilterSheet(inflater: LayoutInflater) = BindingInflaters.inflateSummaryBinding2(inflater, null, false)

/**
 * Unlike inflateIntoGroup, group may be null here. Passing attach true with a null group throws at
 * the !! operator, so any caller that attaches must supply a parent.
 */
fun inflateWithParent(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ExchangeButtonsBinding {
    val root = inflater.inflate(R.layout.bvb_hu_fragment_time_column031, group, false)
    if (attach) {
        group!!.addView(root)
    }
    return ViewBindingFactory5.bindImageText(root)
}

/**
 * For the one entry value tested, the event name is decoded and wrapped in ClickNameEvent. Any
 * other entry tracks the label's text as a plain string. After either branch, the banner detail
 * opens, the listener refreshes, showCloseButton is set, and dismiss runs last.
 */
fun handleSubmitClick(ug: MultiLoginDialog3, view: View) {
    if (ug.entry == MultiLoginEntry.CUBE_SSO) {
        val tracker = EventTracker.getInstance()
        // decode the event name with the rolling key table
        val seed = (PadSeed.get() xor (0x66e4e23 xor 0x66e2e32)).toShort()
        // The position term index * step, together with the cycled table entry, makes the shift
        // differ from one position to the next.
        val step = (PadSeed.get() xor (0x4f3508b4 xor 0x3cc0ab10 xor 0x73f5fcfd)).toShort()
        val eventCodes = IntArray("".length)
        val eventReader = CodePointIterator("")
        var eventIndex = 0
        while (eventReader.hasNext()) {
            val code = eventReader.next()
            val mapper = CharMapper.of(code)
            val charCode = mapper.toIndex(code)
            // The key table is reused cyclically, so a position equal to the table size wraps back
            // to entry 0.
            val tableKey = ShortKeyTable.VALUES[eventIndex % ShortKeyTable.VALUES.size]
            // This scheme adds where decodeString subtracts. The shift is (2 * seed + index *
            // step) xor the table entry, added to the character's index within its mapper range.
            eventCodes[eventIndex] = mapper.toChar(((seed + seed + eventIndex * step) xor tableKey.toInt()) + charCode)
            eventIndex++
        }
        tracker.trackEvent(ClickNameEvent(String(eventCodes, 0, eventIndex)))
    } else {
        EventTracker.getInstance().trackEvent(ug.binding.labelViewD.text.toString())
    }
    val navigator = BroadcastListener.getInstance()
    // decode the banner argument with the rolling key table
    val bannerKey = (OffsetSeed.get() xor (0x5c38dff0 xor 0x576fd097 xor 0xf4a8fe43.toInt())).toShort()
    val bannerCodes = IntArray("".length)
    val bannerReader = CodePointIterator("")
    var bannerIndex = 0
    while (bannerReader.hasNext()) {
        val code = bannerReader.next()
        val mapper = CharMapper.of(code)
        val charCode = mapper.toIndex(code)
        val tableKey = ShortKeyTable.VALUES[bannerIndex % ShortKeyTable.VALUES.size]
        // This uses the same scheme as the event name but with a step of 1, so the shift is
        // tableKey xor (2 * bannerKey + index).
        bannerCodes[bannerIndex] = mapper.toChar((tableKey.toInt() xor (bannerKey + bannerKey + bannerIndex)) + charCode)
        bannerIndex++
    }
    // The banner detail is opened on both entry branches, always after the tracking call.
    navigator.openBannerDetail(String(bannerCodes, 0, bannerIndex))
    ug.listener.onRefresh()
    ug.showCloseButton = true
    ug.dismiss()
}

/**
 * All six children are required, and the root must be a ConstraintLayout or the final cast throws
 * ClassCastException.
 */
fun bindCardViews(view: View): ResultCardBinding {
    val idIconStatus = R.id.iv_card_icon_status070
    val idTvCardNo = R.id.tv_card_no043
    val idTvCardTitle = R.id.tv_card_title062
    val idTvCardType = R.id.tv_card_type030
    val idTvCardInfo1 = R.id.tv_card_info1033
    val idTvCardInfo2 = R.id.tv_card_info2024

    // error for a child view that the layout lacks
    fun missingView(id: Int): NullPointerException {
        // getResourceName returns the full package:type/entry name, which is appended to the
        // decoded prefix to identify the missing id.
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException(
            BindingInflaters.decode(
                "",
                (ShiftSeed.get() xor (0x40e69064 xor 0xe57cab6d.toInt()) xor OffsetSeed.get()).toShort(),
                (OffsetSeed.get() xor (0x6e12b6b1 xor 0x91ed5be9.toInt())).toShort()
            ) + resourceName
        )
    }

    // findChildViewById searches the root's descendants but not the root itself. Any null result
    // turns into the missingView exception.
    val idIconStatusView = ViewBindings.findChildViewById<ImageView>(view, idIconStatus) ?: throw missingView(idIconStatus)
    val idTvCardNoView = ViewBindings.findChildViewById<TextView>(view, idTvCardNo) ?: throw missingView(idTvCardNo)
    val idTvCardTitleView = ViewBindings.findChildViewById<TextView>(view, idTvCardTitle) ?: throw missingView(idTvCardTitle)
    val idTvCardTypeView = ViewBindings.findChildViewById<TextView>(view, idTvCardType) ?: throw missingView(idTvCardType)
    val idTvCardInfo1View = ViewBindings.findChildViewById<TextView>(view, idTvCardInfo1) ?: throw missingView(idTvCardInfo1)
    val idTvCardInfo2View = ViewBindings.findChildViewById<TextView>(view, idTvCardInfo2) ?: throw missingView(idTvCardInfo2)
    return ResultCardBinding(
        view as ConstraintLayout,
        idIconStatusView,
        idTvCardNoView,
        idTvCardTitleView,
        idTvCardTypeView,
        idTvCardInfo1View,
        idTvCardInfo2View
    )
}

/**
 * Binds six required children and an included layout. The root ConstraintLayout is passed twice to
 * DetailBinding8, once as the root and once as the container field.
 */
fun bindSummaryViews(view: View): DetailBinding8 {
    val idGstart = R.id.g_start094
    val idIconAssignment = R.id.iv_icon_assignment032
    val idInfo1 = R.id.ll_info1028
    val idIconDesc = R.id.includeIconLeftWithDesc035_ll2025
    val idTvInfoType1 = R.id.tv_info_type1026
    val idTvInfoStatus1 = R.id.tv_info_status1051

    // error for a child view that the layout lacks
    fun missingView(id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException(
            StringCodec.decode(
                "",
                (PadSeed.get() xor (0x6476eb13 xor 0xafad4411.toInt()) xor OffsetSeed.get()).toShort()
            ) + resourceName
        )
    }

    val idClContainerView = view as ConstraintLayout
    val idGstartView = ViewBindings.findChildViewById<View>(view, idGstart) ?: throw missingView(idGstart)
    val idIconAssignmentView = ViewBindings.findChildViewById<Guideline>(view, idIconAssignment) ?: throw missingView(idIconAssignment)
    val idInfo1View = ViewBindings.findChildViewById<LinearLayout>(view, idInfo1) ?: throw missingView(idInfo1)
    // The include's root is found as a plain View and wrapped by LayoutBinders8.bindIconDesc.
    // missingView is thrown only when that View is absent or the binder returns null.
    val idIconDescView = ViewBindings.findChildViewById<View>(view, idIconDesc)?.let { LayoutBinders8.bindIconDesc(it) } ?: throw missingView(idIconDesc)
    val idTvInfoType1View = ViewBindings.findChildViewById<TextView>(view, idTvInfoType1) ?: throw missingView(idTvInfoType1)
    val idTvInfoStatus1View = ViewBindings.findChildViewById<TextView>(view, idTvInfoStatus1) ?: throw missingView(idTvInfoStatus1)
    return DetailBinding8(
        idClContainerView,
        idClContainerView,
        idGstartView,
        idIconAssignmentView,
        idInfo1View,
        idIconDescView,
        idTvInfoType1View,
        idTvInfoStatus1View
    )
}

/**
 * Binds nine required children below a root that must be a LinearLayout. As in the other bind
 * helpers, the first absent id aborts binding.
 */
fun bindListViews(view: View): ListScreenBinding6 {
    val idIconAssignment = R.id.ll_icon_assignment066
    val idStatusZero = R.id.ll_status_zero068
    val idEmpty = R.id.ll_empty069
    val idRecyclerView = R.id.recyclerView2042
    val idTvContactSMS = R.id.tv_contact_sms063
    val idTvContactCsCenter = R.id.tv_contact_cs_center045
    val idTvContactPrivate = R.id.tv_contact_private019
    val idTvContactPhone = R.id.tv_contact_phone052
    val idTvContactNormal = R.id.tv_contact_normal046

    // error for a child view that the layout lacks
    fun missingView(id: Int): NullPointerException {
        val resourceName = view.resources.getResourceName(id)
        return NullPointerException(
            TextDecoder.decode(
                "",
                (PadSeed.get() xor (0x3241a7cc xor 0x5c63c2be xor 0x6e2267b1)).toShort(),
                (PadSeed.get() xor (0x708ea1a6 xor 0x708ed005)).toShort()
            ) + resourceName
        )
    }

    val idIconAssignmentView = ViewBindings.findChildViewById<LinearLayout>(view, idIconAssignment) ?: throw missingView(idIconAssignment)
    val idStatusZeroView = ViewBindings.findChildViewById<LinearLayout>(view, idStatusZero) ?: throw missingView(idStatusZero)
    val idEmptyView = ViewBindings.findChildViewById<LinearLayout>(view, idEmpty) ?: throw missingView(idEmpty)
    val idRecyclerViewView = ViewBindings.findChildViewById<RecyclerView>(view, idRecyclerView) ?: throw missingView(idRecyclerView)
    val idTvContactSMSView = ViewBindings.findChildViewById<TextView>(view, idTvContactSMS) ?: throw missingView(idTvContactSMS)
    val idTvContactCsCenterView = ViewBindings.findChildViewById<TextView>(view, idTvContactCsCenter) ?: throw missingView(idTvContactCsCenter)
    val idTvContactPrivateView = ViewBindings.findChildViewById<TextView>(view, idTvContactPrivate) ?: throw missingView(idTvContactPrivate)
    val idTvContactPhoneView = ViewBindings.findChildViewById<TextView>(view, idTvContactPhone) ?: throw missingView(idTvContactPhone)
    val idTvContactNormalView = ViewBindings.findChildViewById<TextView>(view, idTvContactNormal) ?: throw missingView(idTvContactNormal)
    return ListScreenBinding6(
        view as LinearLayout,
        idIconAssignmentView,
        idStatusZeroView,
        idEmptyView,
        idRecyclerViewView,
        idTvContactSMSView,
        idTvContactCsCenterView,
        idTvContactPrivateView,
        idTvContactPhoneView,
        idTvContactNormalView
    )
}

fun inflateSearchBar(inflater: LayoutInflater) = BindingInflaters.inflateRecyclerPanelBinding(inflater, null, false)

/**
 * Builds a fresh options object on each call, with width i and height i1 passed to override.
 */
fun overrideSize(i: Int, i1: Int) = ImageRequestOptions().override(i, i1)

fun inflateSpinner(inflater: LayoutInflater) = BindingInflaters.inflateProfileHeaderBinding(inflater, null, false)

/**
 * On normal return, file names an existing directory. An existing directory returns at once, and
 * an existing non-directory is deleted first. mkdir creates only the last path element, so a
 * missing parent makes it return false, and the IOException then carries the path.
 */
@Throws(IOException::class)
fun ensureDirectory(file: File) {
    if (file.exists()) {
        if (file.isDirectory()) {
            return
        }
        // The result of delete is not checked. If deletion fails, mkdir returns false and the
        // error below reports the path.
        file.delete()
    }
    val success = file.mkdir()
    val message = MessageDecoder.decode("", (BaseSeed.get() xor 0xcb3cd266.toInt() xor DecodeSeed.get()).toShort())

    if (!success) {
        throw IOException(message + file.path)
    }

    // The check is repeated after mkdir reports success and uses the same message.
    if (!file.isDirectory()) {
        throw IOException(message + file.path)
    }
}

@JvmStatic
fun decodeString(s: String, s1: Short, s2: Short): String {
    val codes = IntArray(s.length)
    val reader = CodePointIterator(s)
    var index = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val mapper = CharMapper.of(code)
        codes[index] = mapper.toChar(mapper.toIndex(code) - (s1 + index) - s2)
        index++
    }
    return String(codes, 0, index)
}

// xor of selected bytes, masked by a value from the shared table
fun xorChecksum(bs: ByteArray): Int {
    val mask = ViewBinders9.unsignedValue(LayoutBindings2.byteTable()[SaltSeed.get() xor (0x57193141 xor 0x2f2746b1)])
    val first = bs[ShiftSeed.get() xor 0x5a65d23f].toInt()
    val second = bs[SaltSeed.get() xor (0x20a09ad1 xor 0x589eedb9)].toInt()
    val partial = (second xor first) xor bs[0x2a90ab18 xor 0x2a90ab1f].toInt()
    val third = bs[0x6fd24898 xor 0x19e6ed59 xor 0x7634a5c9].toInt()
    val combined = (third xor partial) xor bs[BaseSeed.get() xor (0x7001637a xor 0xbb3d89cb.toInt())].toInt()
    return mask and combined
}

/**
 * Decodes two strings and passes both to DebugOutput.write.
 */
fun writeDebugLine() {
    val shift = ShiftSeed.get()
    // ShiftSeed.get() is read twice and xored with itself. When the getter returns the same value
    // both times, the key depends only on the constant.
    val key = (ShiftSeed.get() xor (shift xor (0x6efcd38c xor 0xcb668ff2.toInt()))).toShort()
    // decode the first argument
    val codes = IntArray("".length)
    val reader = CodePointIterator("")
    var index = 0
    while (reader.hasNext()) {
        val code = reader.next()
        val mapper = CharMapper.of(code)
        // This variant subtracts key * 3 + index, a different shift from the one in decodeString.
        codes[index] = mapper.toChar(mapper.toIndex(code) - (key * 3 + index))
        index++
    }
    val first = String(codes, 0, index)
    // SaltSeed.get() also appears twice, so its value cancels under the same condition.
    val second = ViewBindingFactory5.decode("", (SaltSeed.get() xor 0x783e6de9 xor SaltSeed.get()).toShort())
    DebugOutput.write(first, second)
}

    /**
     * decode, decodeKeyed and valueOf all forward to decodeString with the same arguments.
     * JvmStatic exposes them to Java callers as static methods on the object.
     */
    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = ViewBindingFactory6.decodeString(text, key1, key2)

    @JvmStatic
    fun decodeKeyed(text: String, key1: Short, key2: Short): String = ViewBindingFactory6.decodeString(text, key1, key2)

    /**
     * decodeText and decryptText both forward to BindingFactory2.unscrambleText with a single key.
     */
    @JvmStatic
    fun decodeText(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    @JvmStatic
    fun decryptText(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)

    @JvmStatic
    fun valueOf(text: String, key1: Short, key2: Short): String = ViewBindingFactory6.decodeString(text, key1, key2)
}
