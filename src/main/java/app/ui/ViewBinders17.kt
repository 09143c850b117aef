/*
 * Turns layout resources into typed binding objects and supplies a few small callbacks used by
 * dialogs, bottom sheets and presenters. The inflaters either delegate to ViewBinders14 with no
 * parent, or inflate a resource unattached, optionally add it to the given parent, and pass the
 * root to a binder in LayoutBinders8 or ViewBinders6. The binders defined here look up each child
 * by id with ViewBindings.findChildViewById and throw NullPointerException naming the missing
 * resource, so a binding is built only when every child is present. The remaining functions map
 * credit cards to holders, obtain a Glide request manager, and check a four-byte stream header.
 */
package app.ui

import android.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.Space
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.garvario.mymobione.data.response.creditcard.CreditCard
import com.facebook.shimmer.ShimmerFrameLayout
import java.io.IOException
import app.ui.SplitMixRandom as MaskOffset
import app.ui.SeedGenerator as MaskSeed
import com.garvario.mymobione.R

/**
 * Holds top-level helpers with no fields, so no call depends on an earlier one and they can be
 * used in any order.
 */
object ViewBinders17 {

/**
 * Passing a null parent with false means the inflated root's layout_ attributes are not resolved
 * against a container, and the caller must attach the root itself; the other one-argument
 * inflaters work the same way.
 */
fun inflateFirstLayout(inflater: LayoutInflater): TitleRowBinding = ViewBinders14.inflateHeader(inflater, null, false)

fun inflateSecondLayout(inflater: LayoutInflater): PhotoBinding = ViewBinders14.inflateFooter(inflater, null, false)

fun inflateThirdLayout(inflater: LayoutInflater): RecyclerBinding = ViewBinders14.inflateRow(inflater, null, false)

/**
 * The resource is always inflated with attachToRoot false, because inflate with true returns the
 * parent rather than the new root that the binder needs; the root is then added by hand when
 * attachToParent is true, and a null parent makes parent!! throw NullPointerException in that
 * case.
 */
fun inflateFourthLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameMessageBinding = inflater.inflate(0x7f0c01e3, parent, false).apply { if (attachToParent) parent!!.addView(this) }.let(LayoutBinders8::bindFrameMessage)

fun inflateFifthLayout(inflater: LayoutInflater): MainBinding2 = ViewBinders14.inflateItem(inflater, null, false)

fun inflateSixthLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FrameRelativeBinding = inflater.inflate(R.layout.dialog_bottom_sheet_offers, parent, false).apply { if (attachToParent) parent!!.addView(this) }.let(LayoutBinders8::bindFrameRelative)

fun inflateSeventhLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListItemBinding4 = inflater.inflate(R.layout.v2_layout_account_center_banner, parent, false).apply { if (attachToParent) parent!!.addView(this) }.let(LayoutBinders8::bindListItem)

/**
 * Both children must exist under rootView, and rootView itself must be a LinearLayout or the final
 * cast throws ClassCastException.
 */
fun bindFirstView(rootView: View): LinearContainerBinding {
    val id1 = R.id.layout_top_info
    // On a miss, the message is the string returned by ShortKeyDecoder.decode followed by the full
    // resource name in package:id/entry form, ending in id/layout_top_info here.
    val view1 = ViewBindings.findChildViewById<LinearLayout>(rootView, id1)
        ?: throw NullPointerException("${ShortKeyDecoder.decode("", (MaskSource.value() xor 0xffffe5c1.toInt()).toShort())}${rootView.resources.getResourceName(id1)}")
    val id2 = R.id.layout_main_content
    val view2 = ViewBindings.findChildViewById<LinearLayout>(rootView, id2)
        ?: throw NullPointerException("${ShortKeyDecoder.decode("", (MaskSource.value() xor 0xffffe5c1.toInt()).toShort())}${rootView.resources.getResourceName(id2)}")
    // The root cast comes last, so a missing child is reported before a wrong root type.
    return LinearContainerBinding(rootView as LinearLayout, view1, view2)
}

/**
 * Dismisses the dialog only when its clickHandler accepts the clicked view; a rejected click
 * leaves the dialog open and does nothing else.
 */
fun onActionClicked(dialog: ActionSheetDialog, view: View) {
    val clickHandler = dialog.clickHandler
    if (clickHandler.accepts(view)) {
        dialog.dismiss()
    }
}

/**
 * guideline_vertical is bound as a Guideline, while include_post_card is read as a plain View and
 * wrapped by LayoutBinders8.bindListItem, the same binder inflateSeventhLayout uses, so any
 * lookups that binder makes run against the included view.
 */
fun bindGuidelineView(layout: View): GuidelineBinding8 {
    val id1 = R.id.guideline_vertical
    val view1 = ViewBindings.findChildViewById<Guideline>(layout, id1)
        ?: throw NullPointerException("${TextUnmasker.decode("", ((MaskSource.value() xor 0xa59a77f8.toInt()) xor MaskSource.value()).toShort())}${layout.resources.getResourceName(id1)}")
    val id2 = R.id.include_post_card
    val view2 = ViewBindings.findChildViewById<View>(layout, id2)
        ?: throw NullPointerException("${TextUnmasker.decode("", ((MaskSource.value() xor 0xa59a77f8.toInt()) xor MaskSource.value()).toShort())}${layout.resources.getResourceName(id2)}")
    return GuidelineBinding8(layout as ConstraintLayout, view1, view2.let(LayoutBinders8::bindListItem))
}

fun inflateEighthLayout(inflater: LayoutInflater): ConstraintButtonBinding = ViewBinders14.inflateTile(inflater, null, false)

/**
 * run returns its last expression, so the result is the binding built from the inflated root after
 * the optional addView.
 */
fun inflateNinthLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolbarFragmentBinding = inflater.inflate(R.layout.fragment_cathaybk_account_queryable_bill_batch_balance_offset, parent, false).run {
    if (attachToParent) parent!!.addView(this)
    ViewBinders6.bindFragment(this)
}

fun inflateTenthLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): QuadItemBinding = inflater.inflate(R.layout.fui_scrollview_fragment, parent, false).run {
    if (attachToParent) parent!!.addView(this)
    LayoutBinders8.bindQuadItem(this)
}

/**
 * Binds a FrameLayout root holding one ScrollView and three TextViews; lookups run in the order
 * written, so the first missing id is the one reported.
 */
fun bindScrollView(root: View): ScrollFrameBinding {
    val scrollView = ViewBindings.findChildViewById<ScrollView>(root, R.id.fui_scroll_view)
        ?: throw NullPointerException("${TextUnscrambler.decode("", (MaskSeed.value() xor 0x56a7).toShort())}${root.resources.getResourceName(R.id.fui_scroll_view)}")
    val tvTopTuition = ViewBindings.findChildViewById<TextView>(root, R.id.if_top_tuition_text)
        ?: throw NullPointerException("${TextUnscrambler.decode("", (MaskSeed.value() xor 0x56a7).toShort())}${root.resources.getResourceName(R.id.if_top_tuition_text)}")
    val tvTuitionText = ViewBindings.findChildViewById<TextView>(root, R.id.if_tuition_text)
        ?: throw NullPointerException("${TextUnscrambler.decode("", (MaskSeed.value() xor 0x56a7).toShort())}${root.resources.getResourceName(R.id.if_tuition_text)}")
    val tvBottomTuition = ViewBindings.findChildViewById<TextView>(root, R.id.if_bottom_tuition_text)
        ?: throw NullPointerException("${TextUnscrambler.decode("", (MaskSeed.value() xor 0x56a7).toShort())}${root.resources.getResourceName(R.id.if_bottom_tuition_text)}")
    return ScrollFrameBinding(root as FrameLayout, scrollView, tvTopTuition, tvTuitionText, tvBottomTuition)
}

/**
 * The sheet is dismissed before the presenter is notified, so onCancel runs after dismiss has been
 * requested.
 */
fun onDismissViewCreated(frag: ProductBottomSheet, view: View) {
    frag.dismiss()
    frag.presenter.onCancel()
}

/**
 * Delegates to ViewBinders14.inflateCard with no parent, like the other one-argument inflaters.
 */
fun inflateEleventhLayout(inflater: LayoutInflater): CardBinding2 = ViewBinders14.inflateCard(inflater, null, false)

fun inflateTwelfthLayout(inflater: LayoutInflater): CardRowBinding = ViewBinders14.inflateSection(inflater, null, false)

/**
 * Five children are required; the error prefix comes from PairKeyDecoder with two keys, each
 * MaskProvider.value() xored with its own constant, and these are computed only when a lookup
 * fails.
 */
fun bindButtonView(root: View): LoadingBinding2 {
    val buttonSecondary = ViewBindings.findChildViewById<Button>(root, R.id.button_secondary)
        ?: throw NullPointerException("${PairKeyDecoder.decode("", (MaskProvider.value() xor 0x29b).toShort(), (MaskProvider.value() xor 0x1175).toShort())}${root.resources.getResourceName(R.id.button_secondary)}")
    val containerLoading = ViewBindings.findChildViewById<LinearLayout>(root, R.id.container_loading)
        ?: throw NullPointerException("${PairKeyDecoder.decode("", (MaskProvider.value() xor 0x29b).toShort(), (MaskProvider.value() xor 0x1175).toShort())}${root.resources.getResourceName(R.id.container_loading)}")
    val viewLoadingIcon = ViewBindings.findChildViewById<ProgressBar>(root, R.id.view_loading_icon)
        ?: throw NullPointerException("${PairKeyDecoder.decode("", (MaskProvider.value() xor 0x29b).toShort(), (MaskProvider.value() xor 0x1175).toShort())}${root.resources.getResourceName(R.id.view_loading_icon)}")
    val textLoadingTitle = ViewBindings.findChildViewById<TextView>(root, R.id.text_loading_title)
        ?: throw NullPointerException("${PairKeyDecoder.decode("", (MaskProvider.value() xor 0x29b).toShort(), (MaskProvider.value() xor 0x1175).toShort())}${root.resources.getResourceName(R.id.text_loading_title)}")
    val textLoadingSubTitle = ViewBindings.findChildViewById<TextView>(root, R.id.text_loading_sub_title)
        ?: throw NullPointerException("${PairKeyDecoder.decode("", (MaskProvider.value() xor 0x29b).toShort(), (MaskProvider.value() xor 0x1175).toShort())}${root.resources.getResourceName(R.id.text_loading_sub_title)}")
    // The root must be a FrameLayout; the arguments follow the constructor order of button,
    // loading container, progress icon, title and subtitle.
    return LoadingBinding2(
        root as FrameLayout,
        buttonSecondary,
        containerLoading,
        viewLoadingIcon,
        textLoadingTitle,
        textLoadingSubTitle
    )
}

// Builds the prefix of the missing-view error message for the shimmer binding.
private fun shimmerErrorPrefix(): String {
    // The key is derived from MaskSeed.value() on every call, so the prefix follows that source's
    // current value.
    val key = (MaskSeed.value() xor 0x3174).toShort()
    val encoded = ""
    // Sized by UTF-16 length, which is never less than the number of code points, so writes by
    // index cannot overrun the array.
    val codePoints = IntArray(encoded.length)
    val iterator = CodePointIterator(encoded)
    var index = 0
    while (iterator.hasNext()) {
        val codePoint = iterator.next()
        val codec = CharCodec.of(codePoint)
        val value = codec.toValue(codePoint)
        // Shifts are reused cyclically by position: with a table of four entries, index 5 would
        // use SHIFTS[1].
        val shift = KeyTable.SHIFTS[index % KeyTable.SHIFTS.size]
        val mixed = (key + key + index) xor shift.toInt()
        // fromValue converts mixed + value back into a code point using the codec chosen for that
        // input code point, so each character is mapped by its own codec.
        codePoints[index] = codec.fromValue(mixed + value)
        index++
    }
    // Only the first index entries are used, matching the number of code points the iterator
    // actually produced.
    return String(codePoints, 0, index)
}

/**
 * The root must be a CardRootLayout; five children are looked up in order, and shimmerErrorPrefix
 * runs only when one of them is missing.
 */
fun bindShimmerView(rootView: View): ShimmerListBinding2 {
    val ivTwPay = ViewBindings.findChildViewById<ImageView>(rootView, R.id.iv_tw_pay)
        ?: throw NullPointerException("${shimmerErrorPrefix()}${rootView.resources.getResourceName(R.id.iv_tw_pay)}")
    val layPlaceHolder = ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.lay_place_holder)
        ?: throw NullPointerException("${shimmerErrorPrefix()}${rootView.resources.getResourceName(R.id.lay_place_holder)}")
    val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, R.id.shimmer)
        ?: throw NullPointerException("${shimmerErrorPrefix()}${rootView.resources.getResourceName(R.id.shimmer)}")
    val tvStatusLabel = ViewBindings.findChildViewById<TextView>(rootView, R.id.status_label)
        ?: throw NullPointerException("${shimmerErrorPrefix()}${rootView.resources.getResourceName(R.id.status_label)}")
    val tvStatus = ViewBindings.findChildViewById<TextView>(rootView, R.id.status_text)
        ?: throw NullPointerException("${shimmerErrorPrefix()}${rootView.resources.getResourceName(R.id.status_text)}")
    // The arguments follow the constructor order of image, placeholder layout, shimmer container,
    // status label and status text.
    return ShimmerListBinding2(
        rootView as CardRootLayout,
        ivTwPay,
        layPlaceHolder,
        shimmer,
        tvStatusLabel,
        tvStatus
    )
}

/**
 * Iteration order of the collection is kept; cards whose toNotifyItem returns null are dropped,
 * and an empty collection gives an empty list.
 */
fun mapCreditCards(creditCards: Collection<CreditCard>): List<CardInfoHolder> {
    return creditCards.mapNotNull { it.toNotifyItem() }
}

/**
 * Six children, including a Space, are required under a ConstraintLayout root; DualKeyDecoder
 * receives two keys, each MaskValue.value() xored with its own constant, computed only on a failed
 * lookup.
 */
fun bindSpaceView(root: View): StatusCardBinding {
    val ivImage = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_image)
        ?: throw NullPointerException("${DualKeyDecoder.decode("", (MaskValue.value() xor 0xffff8219.toInt()).toShort(), (MaskValue.value() xor 0xffffb1ac.toInt()).toShort())}${root.resources.getResourceName(R.id.iv_image)}")
    val space = ViewBindings.findChildViewById<Space>(root, R.id.space)
        ?: throw NullPointerException("${DualKeyDecoder.decode("", (MaskValue.value() xor 0xffff8219.toInt()).toShort(), (MaskValue.value() xor 0xffffb1ac.toInt()).toShort())}${root.resources.getResourceName(R.id.space)}")
    val tvIntroduce = ViewBindings.findChildViewById<TextView>(root, R.id.tv_introduce)
        ?: throw NullPointerException("${DualKeyDecoder.decode("", (MaskValue.value() xor 0xffff8219.toInt()).toShort(), (MaskValue.value() xor 0xffffb1ac.toInt()).toShort())}${root.resources.getResourceName(R.id.tv_introduce)}")
    val tvCity = ViewBindings.findChildViewById<TextView>(root, R.id.tv_city)
        ?: throw NullPointerException("${DualKeyDecoder.decode("", (MaskValue.value() xor 0xffff8219.toInt()).toShort(), (MaskValue.value() xor 0xffffb1ac.toInt()).toShort())}${root.resources.getResourceName(R.id.tv_city)}")
    val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
        ?: throw NullPointerException("${DualKeyDecoder.decode("", (MaskValue.value() xor 0xffff8219.toInt()).toShort(), (MaskValue.value() xor 0xffffb1ac.toInt()).toShort())}${root.resources.getResourceName(R.id.tv_title)}")
    val tvStatus = ViewBindings.findChildViewById<TextView>(root, R.id.tv_status)
        ?: throw NullPointerException("${DualKeyDecoder.decode("", (MaskValue.value() xor 0xffff8219.toInt()).toShort(), (MaskValue.value() xor 0xffffb1ac.toInt()).toShort())}${root.resources.getResourceName(R.id.tv_status)}")
    return StatusCardBinding(
        root as ConstraintLayout,
        ivImage,
        space,
        tvIntroduce,
        tvCity,
        tvTitle,
        tvStatus
    )
}

/**
 * Inflates R.layout.main with the same attach pattern as inflateFourthLayout and binds it with
 * LayoutBinders8.bindMain.
 */
fun inflateThirteenthLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): MainBinding = inflater.inflate(R.layout.main, parent, false).apply { if (attachToParent) parent!!.addView(this) }.let(LayoutBinders8::bindMain)

/**
 * Only sets presenter.loading to true; nothing in this function clears it again.
 */
fun markDialogShown(presenter: InvoiceListPresenterImpl) {
    presenter.loading = true
}

/**
 * Glide.with(fragment) returns a RequestManager, and the cast throws ClassCastException if that
 * instance is not an AppRequestManager.
 */
fun glideWithFragment(fragment: Fragment): AppRequestManager = fragment.let(Glide::with) as AppRequestManager

// Reads four header bytes and compares them with the expected magic values.
@Throws(IOException::class)
fun isElfStream(reader: ScrambledDataInputStream): Boolean {
    val header = ByteArray(4)
    // read may fill fewer than four bytes; the count is checked first and && short-circuits, so a
    // short read returns false without inspecting unfilled zero bytes.
    val read = reader.read(header)
    // The first two bytes must equal 0x7f and 0x45; for the last two checks, both the index and
    // the expected value are computed from mask sources at call time, and toInt sign-extends, so a
    // stored byte 0xC0 compares as -64.
    return read == header.size && header[0] == 0x7f.toByte() && header[1] == 0x45.toByte() && header[MaskBase.value() xor 0x342405d9].toInt() == (MaskOffset.value() xor 0x4a990975) && header[MaskSeed.value() xor 0x9b800e5c.toInt()].toInt() == (MaskValue.value() xor 0xfa1bf76d.toInt())
}
}
