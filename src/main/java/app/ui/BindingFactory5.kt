/*
 * Builds view-binding objects for many layouts. Inflate methods either hand off to ViewBinders5 or
 * inflateBinding5 with no parent, or inflate a layout themselves and pass the new root to a
 * LayoutBinders method. Bind methods look up required children by id and wrap them in a binding.
 * Methods that check several children move one id variable forward as they go. When a lookup
 * returns null, the thrown NullPointerException names the first missing child's resource, after a
 * prefix built from values mixed out of KeySalt, KeyMask, KeySeed, KeyPivot and KeyBias. Two
 * helpers stand apart from binding: dispatchDialogClick forwards a click to a dialog, and
 * storeKeyHash writes a hash into GlobalState2 when a key matches.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import app.ui.RandomSource4 as KeySalt
import com.garvario.mymobione.R

/**
 * The object has no fields, so its calls share no state here apart from GlobalState2.scale, which
 * storeKeyHash writes.
 */
object BindingFactory5 {

    /**
     * Passes a null parent and attachToRoot false to ViewBinders5.inflateIntoGroup, so the
     * returned row is detached and the caller must add it to a container.
     */
    fun inflateStandalone(inflater: LayoutInflater): SummaryRowBinding2 =
        ViewBinders5.inflateIntoGroup(inflater, null, false)

    fun bindConstraintLayout(view: View?): RootLayoutBinding {
        if (view == null) {
            val seed = KeySeed.current() xor 0x34240034
            val mask = KeyMask.current()
            // The value given to ShortCipher is (~seed & mask) | (~mask & seed), which equals seed
            // xor mask; for seed 0b1010 and mask 0b0110 it gives 0b1100, cut to a Short.
            throw NullPointerException(ShortCipher.decode("", ((seed.inv() and mask) or (mask.inv() and seed)).toShort()))
        }
        // The cast is unchecked, so a non-null view that is not a ConstraintLayout throws
        // ClassCastException here instead of the NullPointerException above.
        return RootLayoutBinding(view as ConstraintLayout)
    }

    /**
     * Inflates with attachToRoot false so that inflate returns the new row rather than parent,
     * while parent can still supply layout params. When attachToRoot is true the row is added
     * afterwards, and parent must then be non-null or the !! throws NullPointerException.
     */
    fun inflateSimpleItem(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FrameTwoTextBinding =
        inflater.inflate(R.layout.item_test_two_text, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }
            .let { LayoutBinders.bindFrameTwoText(it) }

    /**
     * Returns Glide's process-wide instance, so repeated calls with any context give the same
     * object.
     */
    fun getGlide(context: Context): Glide =
        Glide.get(context)

    /**
     * Uses the same inflate-then-optionally-add steps as inflateSimpleItem, here for item_folder
     * bound through bindSwitchRow. A true attachToRoot with a null parent throws the same way.
     */
    fun inflateCardItem(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): SwitchRowBinding =
        inflater.inflate(R.layout.item_folder, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }
            .let { LayoutBinders.bindSwitchRow(it) }

    /**
     * Same pattern for menu_item: the inflated row is handed to bindBadge whether or not it was
     * added to parent.
     */
    fun inflateListRow(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ImageTextBinding2 =
        inflater.inflate(R.layout.menu_item, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }
            .let { LayoutBinders.bindBadge(it) }

    /**
     * Same pattern for search_layout, bound by bindImageText.
     */
    fun inflateHeader(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ImageTextBinding6 =
        inflater.inflate(R.layout.search_layout, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }
            .let { LayoutBinders.bindImageText(it) }

    /**
     * Same pattern for qr_history_row, bound by bindAnimatedCard.
     */
    fun inflateFooter(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): AnimatedCardBinding =
        inflater.inflate(R.layout.qr_history_row, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }
            .let { LayoutBinders.bindAnimatedCard(it) }

    /**
     * Delegates to ViewBinders5.inflateAttachable with no parent and no attaching, so the result
     * is detached.
     */
    fun inflateStandaloneDialog(inflater: LayoutInflater): FrameLayoutBinding =
        ViewBinders5.inflateAttachable(inflater, null, false)

    /**
     * Requires only one child, R.id.icon as a StatusView. contentId never changes, so the failure
     * message always ends with that id's resource name.
     */
    fun bindRelativeLayout(view: View): ContainerBinding3 {
        val contentId = R.id.icon
        val content = ViewBindings.findChildViewById<StatusView>(view, contentId)
        if (content != null) {
            val root = view as RelativeLayout
            return ContainerBinding3(root, content)
        }
        // getResourceName runs only on the failure path, and it throws Resources.NotFoundException
        // if the id is unknown to the view's resources.
        val resourceName = view.resources.getResourceName(contentId)
        // Decodes the obfuscated message prefix.
        val firstMix = (0x59119126 or 0x1588b1cc) and (1494323494.inv() or 361279948.inv())
        // firstMix and secondMix come from constants alone. The form (a or b) and (a.inv() or
        // b.inv()) used for step below equals a xor b.
        val secondMix = 0x350dd38f xor 0xcaf25d93.toInt()
        // shift is KeySalt xor a bit selection between firstMix and a constant, cut to Short. step
        // is KeySalt xor secondMix, also cut to Short.
        val shift = (KeySalt.current() xor (((-1285120033).inv() and firstMix) or (firstMix.inv() and 0xb3669fdf.toInt()))).toShort()
        val salt = KeySalt.current()
        val step = ((salt or secondMix) and (salt.inv() or secondMix.inv())).toShort()
        // codes is sized by UTF-16 length. Each code point fills one slot and takes at least one
        // char, so count never runs past the array.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            val ordinal = glyphs.toOrdinal(codePoint)
            // The carry loop adds count to shift without using +. Each pass keeps the xor as the
            // partial sum and moves the shifted and into carry. For shift 5 and count 3 the passes
            // give (6,2), (4,4), (0,8), (8,0), so offset ends at 8.
            var offset = shift.toInt()
            var carry = count
            while (carry != 0) {
                val sum = offset xor carry
                carry = (offset and carry) shl 1
                offset = sum
            }
            // The output ordinal is the input ordinal minus (shift + position) minus step, mapped
            // back through the same GlyphMap that read it. For example, ordinal 20 with shift 5,
            // position 3 and step 2 gives 10.
            codes[count] = glyphs.fromOrdinal(ordinal - offset - step)
            count++
        }
        // Only the filled slots, 0 until count, become the prefix, which is joined with the
        // missing id's resource name.
        throw NullPointerException(String(codes, 0, count) + resourceName)
    }

    /**
     * Checks primary_text, then secondary_text, reassigning id before each lookup. If primary_text
     * is missing the message names primary_text; if only secondary_text is missing it names
     * secondary_text. The LinearLayout cast happens only after both are found.
     */
    fun bindTwoTextViews(view: View): TextPairBinding2 {
        var id = R.id.primary_text
        val primary = ViewBindings.findChildViewById<TextView>(view, id)
        if (primary != null) {
            id = R.id.secondary_text
            val secondary = ViewBindings.findChildViewById<TextView>(view, id)
            if (secondary != null) {
                return TextPairBinding2(view as LinearLayout, primary, secondary)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // mixed and salt are built from constants only, so the sole run-time input to the keys
        // below is KeyMask.
        val mixed = (0x6f2b7b50 or 0x50df5d4) and (1865120592.inv() or 84800980.inv())
        val salt = (56503806.inv() and 0x35e2269) or (56500841.inv() and 0x35e2dfe)
        val mask = KeyMask.current()
        // PairCipher.decode gets two Short keys. The first is salt xor KeyMask. The second is
        // KeyMask xor (mixed xor a constant), using the identity (x or y) and (x.inv() or y.inv())
        // = x xor y.
        throw NullPointerException(
            PairCipher.decode(
                "",
                ((salt.inv() and mask) or (mask.inv() and salt)).toShort(),
                (KeyMask.current() xor ((mixed or 0x6a26dc0d) and (mixed.inv() or 1780931597.inv()))).toShort()
            ) + resourceName
        )
    }

    /**
     * Delegates to inflateBinding5 with a null parent and no attaching.
     */
    fun inflateToolbar(inflater: LayoutInflater): ToolbarBinding =
        inflateBinding5(inflater, null, false)

    /**
     * Requires icon as an ImageView, then label as a TextView, under a LinearLayout root. id stops
     * at the first missing one, which becomes the message suffix.
     */
    fun bindImageAndText(view: View): ImageTextBinding10 {
        var id = R.id.icon
        val icon = ViewBindings.findChildViewById<ImageView>(view, id)
        if (icon != null) {
            id = R.id.label
            val label = ViewBindings.findChildViewById<TextView>(view, id)
            if (label != null) {
                val root = view as LinearLayout
                return ImageTextBinding10(root, icon, label)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val salt = KeySalt.current()
        val mixed = (0x9851bb6 or 0xac1f59ea.toInt()) and (159718326.inv() or (-1407231510).inv())
        val second = KeySalt.current() xor 0xa59a3794.toInt()
        // first is KeySalt xor (salt xor mixed). If current() returns the same value on each call,
        // the two reads cancel and first is mixed cut to Short.
        val first = (KeySalt.current() xor ((mixed.inv() and salt) or (salt.inv() and mixed))).toShort()
        val nextSalt = KeySalt.current()
        // The second key is nextSalt xor second, and second is already KeySalt xor a constant, so
        // with a stable KeySalt the salts cancel here too.
        val message = SplitCipher.decode(
            "", first,
            ((second.inv() and nextSalt) or (nextSalt.inv() and second)).toShort()
        ) + resourceName
        throw NullPointerException(message)
    }

    /**
     * Same inflate-then-optionally-add pattern for progress_loading, bound by bindLoadingLayout.
     */
    fun inflateProgress(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): LoadingLayoutBinding =
        inflater.inflate(R.layout.progress_loading, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }
            .let { LayoutBinders.bindLoadingLayout(it) }

    /**
     * Hands off to ViewBinders5.inflateShimmer with no parent and no attaching.
     */
    fun inflateSheet(inflater: LayoutInflater): SummaryLayoutBinding =
        ViewBinders5.inflateShimmer(inflater, null, false)

    /**
     * Hands off to ViewBinders5.inflateSheet with no parent and no attaching.
     */
    fun inflateDialog(inflater: LayoutInflater): ListBinding2 =
        ViewBinders5.inflateSheet(inflater, null, false)

    /**
     * Same pattern for qr_inactive_banner, bound by bindItemResult.
     */
    fun inflateNav(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ItemResultBinding =
        inflater.inflate(R.layout.qr_inactive_banner, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }
            .let { LayoutBinders.bindItemResult(it) }

    /**
     * Same pattern for shimmer_loading, bound by bindShimmerLoading.
     */
    fun inflateMenu(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ShimmerLoadingBinding3 =
        inflater.inflate(R.layout.shimmer_loading, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }
            .let { LayoutBinders.bindShimmerLoading(it) }

    /**
     * The cast to LinearLayout comes before any lookup, so a wrong root type fails with
     * ClassCastException even when every child is present. The same root fills the first two slots
     * of ProfileBinding4.
     */
    fun bindScrollContent(view: View): ProfileBinding4 {
        val root = view as LinearLayout
        // Lookups run scroll_content, name, status, separator, label in that order. Each success
        // moves id forward, so at the throw id is the first missing child.
        var id = R.id.scroll_content
        val scroll = ViewBindings.findChildViewById<NestedScrollView>(view, id)
        if (scroll != null) {
            id = R.id.name
            val name = ViewBindings.findChildViewById<TextView>(view, id)
            if (name != null) {
                id = R.id.status
                val status = ViewBindings.findChildViewById<TextView>(view, id)
                if (status != null) {
                    id = R.id.separator
                    val separator = ViewBindings.findChildViewById<TextView>(view, id)
                    if (separator != null) {
                        id = R.id.label
                        val label = ViewBindings.findChildViewById<TextView>(view, id)
                        if (label != null) {
                            return ProfileBinding4(root, root, scroll, name, status, separator, label)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Decodes the obfuscated message prefix.
        val mask = KeyMask.current()
        val mixed = (mask or 0x4a990abd) and (mask.inv() or 1251543741.inv())
        val pivot = KeyPivot.current()
        // mixed is KeyMask xor a constant, so shift equals KeyPivot xor KeyMask xor that constant,
        // cut to Short.
        val shift = ((pivot or mixed) and (pivot.inv() or mixed.inv())).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            // The output ordinal is shift + position + input ordinal, added directly. For example,
            // shift 4 at position 2 on ordinal 10 gives 16.
            codes[count] = glyphs.fromOrdinal(shift + count + glyphs.toOrdinal(codePoint))
            count++
        }
        throw NullPointerException(String(codes, 0, count) + resourceName)
    }

    /**
     * Runs the dialog's onClickListener first if one is set, then calls dismiss() when
     * isAutoDismiss is true. With no listener an auto-dismiss dialog still closes; with
     * isAutoDismiss false it stays open after the callback.
     */
    fun dispatchDialogClick(dialog: LottieMessageDialog, view: View) {
        val listener = dialog.onClickListener
        if (listener != null) {
            listener.onClick(view)
        }
        if (dialog.isAutoDismiss) dialog.dismiss()
    }

    /**
     * Same inflate pattern for network_banner, bound by bindCard.
     */
    fun inflatePanel(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): CardBinding5 =
        inflater.inflate(R.layout.network_banner, parent, false)
            .also { if (attachToRoot) parent!!.addView(it) }
            .let { LayoutBinders.bindCard(it) }

    /**
     * Checks eleven ids in a fixed order, from content to divider. The ConstraintLayout cast
     * happens only after the first seven are found, and that root fills two slots of
     * ListScreenBinding.
     */
    fun bindDetailScreen(view: View): ListScreenBinding {
        var id = R.id.content
        val content = ViewBindings.findChildViewById<StatusView>(view, id)
        if (content != null) {
            id = R.id.movetorefresh_toolbar
            val movetorefreshToolbar = ViewBindings.findChildViewById<Button>(view, id)
            if (movetorefreshToolbar != null) {
                id = R.id.movetoquarantined_toolbar
                val movetoquarantinedToolbar = ViewBindings.findChildViewById<Button>(view, id)
                if (movetoquarantinedToolbar != null) {
                    id = R.id.recycler_view
                    val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
                    if (recyclerView != null) {
                        id = R.id.empty_state
                        val emptyState = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (emptyState != null) {
                            id = R.id.progress_bar
                            val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, id)
                            if (progressBar != null) {
                                id = R.id.empty_state_layout
                                val emptyStateLayout = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                if (emptyStateLayout != null) {
                                    val root = view as ConstraintLayout
                                    id = R.id.toolbar
                                    // Found as a plain View and wrapped by
                                    // LayoutBinders6.bindShimmer. id moves on to empty_message
                                    // only after that call returns.
                                    val toolbarRoot = ViewBindings.findChildViewById<View>(view, id)
                                    if (toolbarRoot != null) {
                                        val toolbar = LayoutBinders6.bindShimmer(toolbarRoot)
                                        id = R.id.empty_message
                                        val emptyMessage = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (emptyMessage != null) {
                                            id = R.id.message
                                            val message = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (message != null) {
                                                id = R.id.divider
                                                val divider = ViewBindings.findChildViewById<View>(view, id)
                                                if (divider != null) {
                                                    return ListScreenBinding(root, content, movetorefreshToolbar, movetoquarantinedToolbar, recyclerView, emptyState, progressBar, emptyStateLayout, root, toolbar, emptyMessage, message, divider)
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
        }
        val resourceName = view.resources.getResourceName(id)
        // Decodes the obfuscated message prefix.
        val shift = (KeyPivot.current() xor (0x254c4749 xor 0x254c5ec2)).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            val ordinal = glyphs.toOrdinal(codePoint)
            // This carry loop adds shift to itself, so doubled becomes 2 × shift. For shift 3 the
            // passes give (0,6) then (6,0), leaving 6.
            var doubled = shift.toInt()
            var carry = shift.toInt()
            while (carry != 0) {
                val sum = doubled xor carry
                carry = (doubled and carry) shl 1
                doubled = sum
            }
            // (a and b) + (a or b) equals a + b, so the new ordinal is 2 × shift + position +
            // input ordinal; shift 3, position 2, ordinal 10 gives 18. The next line uses the same
            // identity to compute count + 1.
            codes[count] = glyphs.fromOrdinal((doubled and count) + (doubled or count) + ordinal)
            count = (count and 1) + (count or 1)
        }
        throw NullPointerException(String(codes, 0, count) + resourceName)
    }

    /**
     * Runs thirteen lookups in order, from root to app_bar_layout. view is cast to LinearLayout
     * after scanner_view is found and fills two slots of DetailBinding6. app_bar_layout is wrapped
     * by LayoutBinders7.bindAppBar.
     */
    fun bindProfileScreen(view: View): DetailBinding6 {
        var id = R.id.root
        // This is the child with id R.id.root, found under view. The cast view itself is held in
        // container.
        val root = ViewBindings.findChildViewById<View>(view, id)
        if (root != null) {
            id = R.id.scanner_view
            val scannerView = ViewBindings.findChildViewById<ImageView>(view, id)
            if (scannerView != null) {
                val container = view as LinearLayout
                id = R.id.content_layout
                val contentLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                if (contentLayout != null) {
                    id = R.id.scroll_view
                    val scrollView = ViewBindings.findChildViewById<NestedScrollView>(view, id)
                    if (scrollView != null) {
                        id = R.id.controls_layout
                        val controlsLabel = ViewBindings.findChildViewById<TextView>(view, id)
                        if (controlsLabel != null) {
                            id = R.id.photo_details
                            val photoDetails = ViewBindings.findChildViewById<TextView>(view, id)
                            if (photoDetails != null) {
                                id = R.id.flash_button
                                val flashButton = ViewBindings.findChildViewById<TextView>(view, id)
                                if (flashButton != null) {
                                    id = R.id.torch_button
                                    val torchButton = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (torchButton != null) {
                                        id = R.id.switch_camera
                                        val switchCamera = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (switchCamera != null) {
                                            id = R.id.manage_formats
                                            val manageFormats = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (manageFormats != null) {
                                                id = R.id.menu_button
                                                val menuButton = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (menuButton != null) {
                                                    // This id is computed at run time from
                                                    // KeySeed.current() instead of coming from R.id. If
                                                    // the child is missing, getResourceName is called on
                                                    // it and throws Resources.NotFoundException when no
                                                    // resource has that id.
                                                    id = KeySeed.current() xor 0x4b2d0326
                                                    val footerText = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (footerText != null) {
                                                        id = R.id.app_bar_layout
                                                        val appBarLayout = ViewBindings.findChildViewById<View>(view, id)
                                                        if (appBarLayout != null) {
                                                            val appBar = LayoutBinders7.bindAppBar(appBarLayout)
                                                            return DetailBinding6(container, root, scannerView, container, contentLayout, scrollView, controlsLabel, photoDetails, flashButton, torchButton, switchCamera, manageFormats, menuButton, footerText, appBar)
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
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Decodes the obfuscated message prefix.
        val bias = KeyBias.current()
        // shift is KeySalt xor a bit selection between KeyBias and a constant, cut to Short.
        val shift = (KeySalt.current() xor ((98855994.inv() and bias) or (bias.inv() and 0x5e46c3a))).toShort()
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var count = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val glyphs = GlyphMap.of(codePoint)
            val ordinal = glyphs.toOrdinal(codePoint)
            // Each position takes a step from KeyTable.STEPS, cycling with count % size. An empty
            // table makes the modulo throw ArithmeticException.
            val steps = KeyTable.STEPS
            val step = steps[count % steps.size]
            // doubled is 2 × shift, offset is doubled + position, and mixed is step xor offset;
            // the output ordinal is mixed + input ordinal. For shift 1, position 2 and step 5:
            // offset 4, mixed 1, so ordinal 10 becomes 11.
            val doubled = (shift.toInt() and shift.toInt()) + (shift.toInt() or shift.toInt())
            val offset = (doubled and count) + (doubled or count)
            val mixed = (step.toInt() or offset) and (step.toInt().inv() or offset.inv())
            codes[count] = glyphs.fromOrdinal((mixed and ordinal) + (mixed or ordinal))
            // This carry loop adds 1 to count.
            var carry = 1
            while (carry != 0) {
                val sum = count xor carry
                carry = (count and carry) shl 1
                count = sum
            }
        }
        throw NullPointerException(String(codes, 0, count) + resourceName)
    }

    // Bits of whenSet where mask is set, bits of whenClear elsewhere.
    fun combineFlags(mask: Int, whenSet: Int, whenClear: Int): Int =
        (mask and whenSet) or (mask.inv() and whenClear)

    /**
     * Acts only when key is non-null and its hashCode equals HashTargets.expected; otherwise it
     * returns without effect. On a match, GlobalState2.scale is set from HashSeeds.prefix.
     */
    fun storeKeyHash(key: String?) {
        if (key != null && key.hashCode() == HashTargets.expected) {
            val prefix = HashSeeds.prefix
            val base = (1219684262.inv() and 0x2fbc6ddf) or (800878047.inv() and 0x48b2e7a6)
            val first = (base or 0x98f10519.toInt()) and (base.inv() or (-1729034983).inv())
            val mask = KeyMask.current()
            val second = ((-82078940).inv() and 0x4e7d0a67) or (1316817511.inv() and 0xfb1b9324.toInt())
            val salt = KeySalt.current()
            val shift = ((salt or first) and (salt.inv() or first.inv())).toShort()
            // shift is KeySalt xor first, and step is KeySalt xor (KeyMask xor second); both are
            // cut to Short.
            val step = (KeySalt.current() xor ((second.inv() and mask) or (mask.inv() and second))).toShort()
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val codePoint = cursor.nextCodePoint()
                val glyphs = GlyphMap.of(codePoint)
                val ordinal = glyphs.toOrdinal(codePoint)
                var offset = shift.toInt()
                var carry = count
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                // The output ordinal is (shift + position) + ordinal + step, using the add
                // identity twice. For shift 2, position 1, ordinal 10 and step 3 it gives 16.
                val partial = (offset and ordinal) + (offset or ordinal)
                codes[count] = glyphs.fromOrdinal((partial and step.toInt()) + (partial or step.toInt()))
                var increment = 1
                while (increment != 0) {
                    val sum = count xor increment
                    increment = (count and increment) shl 1
                    count = sum
                }
            }
            // The joined text is built but not kept; only the prefix's hash is stored.
            prefix + String(codes, 0, count)
            // scale depends only on HashSeeds.prefix, so repeated matching calls store the same
            // value while prefix is unchanged.
            GlobalState2.scale = prefix.hashCode()
        }
    }

    @JvmStatic
    fun bindRowItem(view: View): RowItemBinding = RowItemBinding(view)
}
