/*
 * Inflates layouts and binds their child views into typed binding objects, with a few dialog and
 * image-cache helpers alongside. Inflate methods that inflate here do so without attaching, add
 * the view to the parent on request, then hand the root to a bind method; the one-argument
 * versions pass a null parent and false. Nested bind methods look up children by id in a fixed
 * order, build sub-bindings from other binders and cast the root to its expected layout class. A
 * missing child stops the lookup with a NullPointerException naming that resource. Several ids and
 * keys come from XOR-ing a mask object's get() result with a constant at run time.
 */
package app.ui

import com.garvario.mymobione.R
import androidx.core.view.ViewCompat
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.garvario.mymobione.home.creditcard.CardInfo
import com.garvario.mymobione.utils.GarvarioLogger
import com.google.android.material.appbar.AppBarLayout
import app.ui.SplitMixRandom as AlphaMask
import app.ui.RandomSource2 as DeltaMask
import app.ui.NativeSeedHolder as GammaMask
import app.ui.SeedGenerator as ZetaMask
import app.ui.BindingFactory2.unscrambleText as decodeText
import app.ui.BindingFactory2.unscrambleText as decipherText
import app.ui.BindingFactory2.unscrambleText as unmaskText
import app.ui.BindingFactory8.decryptString as unscrambleText
import app.ui.BindingFactory8.decryptString as restoreText
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView

object LayoutBinders8 {

/**
 * A null parent means the inflated root gets no layout params from its layout_ attributes;
 * whatever container later adds the view supplies them. The same holds for the other one-argument
 * inflate methods below.
 */
fun inflateViewOnly(inflater: LayoutInflater): ViewOnlyBinding2 {
    return inflateViewOnlyInto(inflater, null, false)
}

fun inflateShimmerRoot(inflater: LayoutInflater): ShimmerRootBinding {
    return inflateShimmerRootInto(inflater, null, false)
}

fun inflateConstraintRoot(inflater: LayoutInflater): ConstraintRootBinding {
    return inflateConstraintRootInto(inflater, null, false)
}

/**
 * Configures the given sheet's behavior. Its state comes from AlphaMask.get() XOR a constant, so
 * which state is set depends on what get() returns at run time. skipCollapsed is enabled at the
 * same time.
 */
fun setupExpandedBottomSheet(sheet: ProductBottomSheet, dialog: DialogInterface?) {
    val behavior = sheet.behavior
    behavior.state = AlphaMask.get() xor 0x4a99093a
    behavior.skipCollapsed = true
}

fun inflateToolbar(inflater: LayoutInflater): ToolbarBinding {
    return inflateToolbarInto(inflater, null, false)
}

/**
 * Inflates with attachToRoot false, so the parent only supplies layout params and the inflated
 * root, not the parent, is returned. The root is added by hand when asked, then bound. The same
 * three steps repeat in the other inflate-and-add methods below.
 */
fun inflateListInto(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListBinding {
    val view = inflater.inflate(0x7f0c0057, parent, false)
    // attachToParent true needs a non-null parent; with null, the !! throws NullPointerException
    // before any binding happens.
    if (attachToParent) parent!!.addView(view)
    return bindRecyclerLayout(view)
}

fun inflateListPanelInto(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ListPanelBinding2 {
    // The layout id is GammaMask.get() XOR a constant, so the resource inflated depends on what
    // get() returns.
    val view = inflater.inflate(GammaMask.get() xor 0xb430eb5c.toInt(), parent, false)
    if (attachToParent) parent!!.addView(view)
    return bindRecyclerTextLayout(view)
}

fun inflateToolbarLayoutInto(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ToolbarBinding3 {
    val view = inflater.inflate(0x7f0c0044, parent, false)
    if (attachToParent) parent!!.addView(view)
    return LayoutBinders11.bindWebViewToolbarLayout(view)
}

fun inflateGuideline(inflater: LayoutInflater): GuidelineBinding3 {
    return inflateGuidelineInto(inflater, null, false)
}

fun inflateStoreDialogInto(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): StoreDialogBinding {
    val view = inflater.inflate(0x7f0c0023, parent, false)
    if (attachToParent) parent!!.addView(view)
    return bindRelativeLayout(view)
}

fun inflateRecyclerInto(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RecyclerBinding7 {
    val view = inflater.inflate(BetaMask.get() xor 0x0732778c, parent, false)
    if (attachToParent) parent!!.addView(view)
    return bindConstraintLayout(view)
}

/**
 * Looks up a single TextView under the root and wraps both in a FrameMessageBinding; the root must
 * be a FrameLayout or the cast throws ClassCastException. If the TextView is absent, it throws a
 * NullPointerException built from a decoded prefix plus the full resource name of the missing id.
 */
fun bindFrameMessage(view: View): FrameMessageBinding {
    val id = 0x7f090611
    val textView = ViewBindings.findChildViewById<TextView>(view, id)
    if (textView != null) {
        return FrameMessageBinding(view as FrameLayout, textView)
    }
    // getResourceName returns the package:type/entry form, so the message names the exact id that
    // was not found.
    val resourceName = view.resources.getResourceName(id)
    // Decodes the message prefix for the missing-view error
    val key = (BetaMask.get() xor 0x664f).toShort().toInt()
    // There is one slot per source character. The loop fills them in order, and String(codePoints,
    // 0, index) keeps only the filled count.
    val codePoints = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasMore()) {
        val c = cursor.nextChar()
        val codec = CharCodec.forChar(c)
        // Each character becomes an offset through its CharCodec, is shifted up by key plus its
        // position, then is converted back; with key k, the character at index 2 moves by k + 2.
        codePoints[index] = codec.fromOffset(key + index + codec.toOffset(c))
        index++
    }
    throw NullPointerException(String(codePoints, 0, index) + resourceName)
}

fun inflateCardItemInto(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CardItemBinding {
    val view = inflater.inflate(DeltaMask.get() xor 0x4b28055f, parent, false)
    if (attachToParent) parent!!.addView(view)
    return bindCardLayout(view)
}

fun inflateToolbarFragment(inflater: LayoutInflater): ToolbarFragmentBinding {
    return inflateToolbarFragmentInto(inflater, null, false)
}

fun inflateScrollContentInto(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ScrollContentBinding {
    val view = inflater.inflate(AlphaMask.get() xor 0x359509be, parent, false)
    if (attachToParent) parent!!.addView(view)
    return bindNestedScrollLayout(view)
}

/**
 * Binds a RelativeLayout root with a FrameLayout, a content panel, a plain child view and a
 * multi-frame group, looked up in that order. The panel and frames sub-bindings are built as soon
 * as their views are found, so their own failures surface before later lookups run.
 */
fun bindFrameRelative(view: View): FrameRelativeBinding {
    var id = BetaMask.get() xor 0x073776df
    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
    if (frameLayout != null) {
        // id is reassigned before each lookup. When a lookup fails, the error block below
        // therefore reads the id that was actually missing.
        id = BetaMask.get() xor 0x0737720c
        val panelView = ViewBindings.findChildViewById<View>(view, id)
        if (panelView != null) {
            val panel = bindContentPanel(panelView)
            id = AlphaMask.get() xor 0x35900e94
            val childView = ViewBindings.findChildViewById<View>(view, id)
            if (childView != null) {
                id = BetaMask.get() xor 0x073770a7
                val framesView = ViewBindings.findChildViewById<View>(view, id)
                if (framesView != null) {
                    val frames = bindMultiFrameLayout(framesView)
                    return FrameRelativeBinding(view as RelativeLayout, frameLayout, panel, childView, frames)
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    // The prefix comes from decodeText with a key derived from AlphaMask.get(); only the low 16
    // bits of the XOR survive toShort().
    throw NullPointerException(decodeText("", (0x7ca8 xor AlphaMask.get()).toShort()) + resourceName)
}

/**
 * Binds a ConstraintLayout root holding an ImageView, a PatternLockView and two TextViews, in that
 * order. It uses the same fall-through error path as the other binders, naming the first one
 * missing.
 */
fun bindListItem(view: View): ListItemBinding4 {
    var id = BetaMask.get() xor 0x07377514
    val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
    if (imageView != null) {
        id = 0x7f09038d
        val patternLockView = ViewBindings.findChildViewById<PatternLockView>(view, id)
        if (patternLockView != null) {
            id = 0x7f090686
            val firstText = ViewBindings.findChildViewById<TextView>(view, id)
            if (firstText != null) {
                id = 0x7f090688
                val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                if (secondText != null) {
                    return ListItemBinding4(view as ConstraintLayout, imageView, patternLockView, firstText, secondText)
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    val firstKey = ZetaMask.get() xor 0x647fb1d6
    val secondKey = DeltaMask.get() xor 0xcbdbbbdc.toInt()
    // EtaMask.get() is called twice, once for each key. Each result is XOR-ed with its own key
    // before being truncated to Short for unscrambleText.
    val firstMask = EtaMask.get()
    val secondMask = EtaMask.get()
    val message = unscrambleText("", (firstMask xor firstKey).toShort(), (secondMask xor secondKey).toShort()) + resourceName
    throw NullPointerException(message)
}

/**
 * Binds three plain views and four shimmer-card groups under a ConstraintLayout root. Every card
 * group goes through bindShimmerCards, so all four must match that binder's layout; ids mix
 * literal values with run-time XOR results.
 */
fun bindQuadItem(view: View): QuadItemBinding {
    var id = EpsilonMask.get() xor 0x489d5b38
    val firstView = ViewBindings.findChildViewById<View>(view, id)
    if (firstView != null) {
        id = 0x7f0902f8
        val secondView = ViewBindings.findChildViewById<View>(view, id)
        if (secondView != null) {
            id = DeltaMask.get() xor 0x4b2d0722
            val thirdView = ViewBindings.findChildViewById<View>(view, id)
            if (thirdView != null) {
                id = 0x7f090510
                val firstCardsView = ViewBindings.findChildViewById<View>(view, id)
                if (firstCardsView != null) {
                    val firstCards = bindShimmerCards(firstCardsView)
                    id = GammaMask.get() xor 0xb435efa9.toInt()
                    val secondCardsView = ViewBindings.findChildViewById<View>(view, id)
                    if (secondCardsView != null) {
                        val secondCards = bindShimmerCards(secondCardsView)
                        id = 0x7f090512
                        val thirdCardsView = ViewBindings.findChildViewById<View>(view, id)
                        if (thirdCardsView != null) {
                            val thirdCards = bindShimmerCards(thirdCardsView)
                            id = 0x7f090513
                            val fourthCardsView = ViewBindings.findChildViewById<View>(view, id)
                            if (fourthCardsView != null) {
                                val fourthCards = bindShimmerCards(fourthCardsView)
                                return QuadItemBinding(
                                    view as ConstraintLayout, firstView, secondView, thirdView,
                                    firstCards, secondCards, thirdCards, fourthCards
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    val key = GammaMask.get() xor 0xcb3cceda.toInt()
    val mask = BetaMask.get()
    throw NullPointerException(decipherText("", (mask xor key).toShort()) + resourceName)
}

/**
 * Glide.tearDown discards Glide's singleton and releases its resources; the next Glide call builds
 * a fresh instance.
 */
fun tearDownImageCache() {
    Glide.tearDown()
}

/**
 * Caps the sheet's scrollable area when the footer layout is taller than 80% of the screen height:
 * the scroll view gets the cap minus the content layout's height. Heights read 0 before the first
 * layout pass, so the cap only applies once the views have been measured.
 */
fun adjustSheetHeight(dialog: MessageDialog) {
    try {
        // For example, heightPixels 2000 gives maxHeight 1600. A footer of 1800 exceeds it, and
        // with a 400 px content layout the scroll view is set to 1200.
        val maxHeight = (dialog.context.resources.displayMetrics.heightPixels * 0.8f).toInt()
        if (dialog.binding.footerLayout.height > maxHeight) {
            val layoutParams = dialog.binding.scrollView.layoutParams
            layoutParams.height = maxHeight - dialog.binding.contentLayout.height
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout.
            dialog.binding.scrollView.layoutParams = layoutParams
        }
    } catch (e: Exception) {
        GarvarioLogger.loge(e)
    }
}

fun inflateProfile(inflater: LayoutInflater): ProfileBinding6 {
    return inflateProfileInto(inflater, null, false)
}

/**
 * Binds the main ConstraintLayout screen through a chain of lookups, building sub-bindings (image
 * shimmer, frame message, loading shimmer, frame-and-text row, toolbar) as each view is found.
 * bindFrameMessage, for one, throws its own NullPointerException naming an id inside its
 * sub-layout, not one checked here.
 */
fun bindMain(view: View): MainBinding {
    var id = 0x7f09005a
    val appBarLayout = ViewBindings.findChildViewById<AppBarLayout>(view, id)
    if (appBarLayout != null) {
        id = BetaMask.get() xor 0x07377735
        val imageShimmerView = ViewBindings.findChildViewById<View>(view, id)
        if (imageShimmerView != null) {
            val imageShimmer = bindImageShimmer(imageShimmerView)
            id = 0x7f090076
            val frameMessageView = ViewBindings.findChildViewById<View>(view, id)
            if (frameMessageView != null) {
                val frameMessage = bindFrameMessage(frameMessageView)
                id = 0x7f0901b1
                val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (frameLayout != null) {
                    id = 0x7f09043d
                    val shimmerView = ViewBindings.findChildViewById<View>(view, id)
                    if (shimmerView != null) {
                        val shimmer = bindShimmerLayout(shimmerView)
                        id = ZetaMask.get() xor 0xe4890a20.toInt()
                        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                        if (recyclerView != null) {
                            id = 0x7f09050c
                            val frameAndTextView = ViewBindings.findChildViewById<View>(view, id)
                            if (frameAndTextView != null) {
                                val frameAndText = bindFrameAndText(frameAndTextView)
                                id = 0x7f09050d
                                val guideline = ViewBindings.findChildViewById<Guideline>(view, id)
                                if (guideline != null) {
                                    id = 0x7f090561
                                    val childView = ViewBindings.findChildViewById<View>(view, id)
                                    if (childView != null) {
                                        id = DeltaMask.get() xor 0x4b2d00b9
                                        val toolbarView = ViewBindings.findChildViewById<View>(view, id)
                                        if (toolbarView != null) {
                                            val toolbar = bindToolbar(toolbarView)
                                            return MainBinding(
                                                view as ConstraintLayout, appBarLayout, imageShimmer,
                                                frameMessage, frameLayout, shimmer, recyclerView, frameAndText, guideline,
                                                childView, toolbar
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    // Decodes the message prefix for the missing-view error
    val mask = BetaMask.get() xor 0x87c1b5ac.toInt()
    // The key is derived in two XOR steps through BetaMask and ThetaMask, then truncated to 16
    // bits and sign-extended back to Int.
    val key = (ThetaMask.get() xor mask).toShort().toInt()
    val codePoints = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasMore()) {
        val c = cursor.nextChar()
        val codec = CharCodec.forChar(c)
        // Unlike bindFrameMessage, this subtracts: the character at index i is shifted down by
        // 2·key + i, for example by 2k + 3 at index 3.
        codePoints[index] = codec.fromOffset(codec.toOffset(c) - (key + key + index))
        index++
    }
    throw NullPointerException(String(codePoints, 0, index) + resourceName)
}

/**
 * Picks one of three decoded labels. When the card has no point value, the primary flag chooses
 * between restoreText and unmaskText; when a point exists, an inline loop decodes the label. The
 * point value itself never appears in the result.
 */
fun describeCardPoint(info: CardInfo): String = if (info.cardPoint.point == null) {
    if (info.isPrimary) {
        val firstKey = 0xffffc10d.toInt()
        val secondKey = GammaMask.get() xor 0x34c32102
        val firstMask = EtaMask.get()
        val secondMask = EtaMask.get()
        restoreText("", (firstMask xor firstKey).toShort(), (secondMask xor secondKey).toShort())
    } else {
        unmaskText("", (AlphaMask.get() xor 0x1e71).toShort())
    }
} else {
    val key = (EtaMask.get() xor 0xfffffda9.toInt()).toShort().toInt()
    val codePoints = IntArray("".length)
    val cursor = CharCursor("")
    var index = 0
    while (cursor.hasMore()) {
        val c = cursor.nextChar()
        val codec = CharCodec.forChar(c)
        // Here the shift is key XOR index rather than a sum; with key 8, index 1 shifts by 9 and
        // index 8 by 0.
        codePoints[index] = codec.fromOffset((key xor index) + codec.toOffset(c))
        index++
    }
    String(codePoints, 0, index)
}

/**
 * Mixes an Int by XOR-ing two right rotations of it with its logical right shift by 10. ushr fills
 * with zeros, so for 0x400 the shifted term is 1. Integer.rotateRight uses only the low five bits
 * of the distance, so the run-time rotation amount acts modulo 32.
 */
fun mixBits(value: Int): Int {
    val rotated = Integer.rotateRight(value, GammaMask.get() xor 0xcb3ceaa9.toInt()) xor
        Integer.rotateRight(value, 19)
    val shifted = value ushr 10
    return rotated xor shifted
}

    @JvmStatic
    fun bindEmbedded(view: View): QuadItemBinding = LayoutBinders8.bindQuadItem(view)

    @JvmStatic
    fun inflateBinding(inflater: LayoutInflater): ToolbarFragmentBinding = LayoutBinders8.inflateToolbarFragment(inflater)

    @JvmStatic
    fun inflateCardItemBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardItemBinding =
        LayoutBinders8.inflateCardItemInto(inflater, parent, attach)

    @JvmStatic
    fun inflateContentBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ContentBinding =
        LayoutBinders2.inflateContentBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateListBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListBinding =
        LayoutBinders8.inflateListInto(inflater, parent, attach)

    @JvmStatic
    fun inflateListPanelBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListPanelBinding2 =
        LayoutBinders8.inflateListPanelInto(inflater, parent, attach)

    @JvmStatic
    fun inflateScrollContentBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ScrollContentBinding =
        LayoutBinders8.inflateScrollContentInto(inflater, parent, attach)

    @JvmStatic
    fun inflateSectionBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SectionBinding =
        LayoutBinders10.inflateSection(inflater, parent, attach)

    @JvmStatic
    fun inflateStoreDialogBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): StoreDialogBinding =
        LayoutBinders8.inflateStoreDialogInto(inflater, parent, attach)

    /**
     * bindBrand and bindIconDesc alias bindFrameMessage and bindListItem and share their error
     * behavior.
     */
    @JvmStatic
    fun bindBrand(view: View): FrameMessageBinding = bindFrameMessage(view)

    @JvmStatic
    fun bindIconDesc(view: View): ListItemBinding4 = bindListItem(view)

    @JvmStatic
    fun bindCardLayout(view: View): CardItemBinding = LayoutBinders11.bindCardLayout(view)

    /**
     * inflateToolbarFragment routes through here, so the toolbar fragment layout is inflated by
     * ViewBinders17.
     */
    @JvmStatic
    fun inflateToolbarFragmentInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarFragmentBinding =
        ViewBinders17.inflateNinthLayout(inflater, parent, attach)

    @JvmStatic
    fun bindContentPanel(view: View): ToolbarRelativeBinding = ToolbarBinders.bindToolbarLayout(view)

    @JvmStatic
    fun bindMultiFrameLayout(view: View): ChannelPanelBinding = ViewBindingFactory3.bindMultiFrameLayout(view)

    @JvmStatic
    fun bindShimmerCards(view: View): DetailBinding10 = ViewBindingFactory2.bindShimmerCards(view)

    @JvmStatic
    fun inflateProfileInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ProfileBinding6 =
        app.ui.inflateBinding11(inflater, parent, attach)

    @JvmStatic
    fun bindImageShimmer(view: View): ShimmerListBinding3 = LayoutBinders3.bindImageShimmer(view)

    @JvmStatic
    fun bindShimmerLayout(view: View): ShimmerLoadingBinding = ViewBindingFactory8.bindShimmerLayout(view)

    @JvmStatic
    fun bindFrameAndText(view: View): InfoRowBinding = FrameBinders.bindFrameAndText(view)

    @JvmStatic
    fun bindToolbar(view: View): ToolbarBinding4 = BindingFactory6.bindToolbar(view)

    /**
     * The package-qualified name selects the top-level inflateCardItemBinding, not this object's
     * member of the same name, which returns a CardItemBinding.
     */
    @JvmStatic
    fun inflateViewOnlyInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ViewOnlyBinding2 =
        app.ui.inflateCardItemBinding(inflater, parent, attach)

    @JvmStatic
    fun inflateShimmerRootInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ShimmerRootBinding =
        app.ui.inflateBinding2(inflater, parent, attach)

    @JvmStatic
    fun inflateConstraintRootInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ConstraintRootBinding =
        ViewBindingFactory5.inflateCard(inflater, parent, attach)

    @JvmStatic
    fun inflateToolbarInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ToolbarBinding =
        app.ui.inflateBinding5(inflater, parent, attach)

    @JvmStatic
    fun bindRecyclerTextLayout(view: View): ListPanelBinding2 = LayoutBinders11.bindRecyclerTextLayout(view)

    @JvmStatic
    fun inflateGuidelineInto(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): GuidelineBinding3 =
        app.ui.inflateBinding8(inflater, parent, attach)

    @JvmStatic
    fun bindRelativeLayout(view: View): StoreDialogBinding = LayoutBinders11.bindRelativeLayout(view)

    @JvmStatic
    fun bindConstraintLayout(view: View): RecyclerBinding7 = LayoutBinders11.bindConstraintLayout(view)

    /**
     * Uses ViewCompat.requireViewById, which throws IllegalArgumentException for a missing id
     * instead of the NullPointerException used by the nested binders. Arguments evaluate left to
     * right, so the LinearLayout cast and the product-card sub-binding are checked before the
     * remaining views.
     */
    @JvmStatic
    fun bindNestedScrollLayout(view: View): ScrollContentBinding = ScrollContentBinding(
        view as LinearLayout,
        ViewBinders15.bindProductCard(ViewCompat.requireViewById<View>(view, R.id.product_card_binding)),
        ViewCompat.requireViewById<ImageView>(view, R.id.image_view),
        ViewCompat.requireViewById<LinearLayout>(view, R.id.linear_layout2),
        ViewCompat.requireViewById<NestedScrollView>(view, R.id.nested_scroll_view),
        ViewCompat.requireViewById<CardRootLayout>(view, R.id.card_root_layout),
        ViewCompat.requireViewById<TextView>(view, R.id.text_view),
    )

    /**
     * Uses the same requireViewById approach. The RecyclerView is required, and the preview view
     * is passed to Cleanup.bindToolbarLayout for its own binding.
     */
    @JvmStatic
    fun bindRecyclerLayout(view: View): ListBinding = ListBinding(
        view as LinearLayout,
        ViewCompat.requireViewById<RecyclerView>(view, R.id.ibp_pro),
        Cleanup.bindToolbarLayout(ViewCompat.requireViewById<View>(view, R.id.ibp_pro_preview)),
    )
}
