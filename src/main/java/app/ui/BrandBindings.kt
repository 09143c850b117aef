/*
 * Helpers that inflate item and screen layouts into binding objects, resolve required child views
 * by id, and handle a few dialog, scroll and image-option callbacks. Inflate methods that take
 * shouldAttach always inflate without attaching, then add the view to parent themselves only when
 * the flag is set. Bind methods look up children in a fixed order and throw a NullPointerException
 * naming the resource of the first missing child. After that they cast the root to the layout type
 * their binding expects. Methods without a parent delegate to BindingInflaters with a null parent.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import com.garvario.mymobione.R
import app.ui.RandomSource as OffsetTable

object BrandBindings {

    /**
     * Inflation never attaches, so the view is added by hand only on request. With shouldAttach
     * true a null parent makes the !! throw.
     */
    fun inflateItem(inflater: LayoutInflater, parent: ViewGroup?, shouldAttach: Boolean): LabelBinding {
        val view = inflater.inflate(R.layout.item_transaction, parent, false)
        if (shouldAttach) {
            parent!!.addView(view)
        }
        return ViewBinders.bindSingleText(view)
    }

    /**
     * With a null parent the root's XML layout params are not applied, so the caller must place
     * the returned root itself.
     */
    fun inflateFirst(inflater: LayoutInflater): ListBinding4 {
        return BindingInflaters.inflateItemBinding(inflater, null, false)
    }

    fun inflateFifth(inflater: LayoutInflater): ConstraintLayoutBinding2 {
        return BindingInflaters.inflateHeaderBinding(inflater, null, false)
    }

    fun inflateSixth(inflater: LayoutInflater): ActionBinding {
        return BindingInflaters.inflateActionBinding(inflater, null, false)
    }

    fun inflateSeventh(inflater: LayoutInflater): CardBinding7 {
        return BindingInflaters.inflateTileBinding(inflater, null, false)
    }

    /**
     * The same inflate-then-add pattern as inflateItem, but the layout is given by a raw resource
     * id.
     */
    fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, shouldAttach: Boolean): ListConstraintBinding {
        // layout resource id
        val layout = 0x7f0c0161
        val view = inflater.inflate(layout, parent, false)
        if (shouldAttach) {
            parent!!.addView(view)
        }
        return LayoutBindings3.bindRecyclerLayout(view)
    }

    fun inflateSecond(inflater: LayoutInflater): ItemRowBinding4 {
        return BindingInflaters.inflateCardBinding(inflater, null, false)
    }

    fun inflateThird(inflater: LayoutInflater): GuidelineBinding7 {
        return BindingInflaters.inflateRowBinding(inflater, null, false)
    }

    fun dismissDialog(dialog: MemberTermsDialog, anchor: View) {
        dialog.dismiss()
    }

    /**
     * Lookups run guideline, recycler, then status view. The first absent child aborts the method,
     * so the later lookups never run.
     */
    fun bindGuideline(root: View): RecyclerBinding5 {
        // Error for a child view that the layout lacks
        fun missingView(id: Int): NullPointerException {
            // getResourceName gives the full package:type/entry name, so the message identifies
            // exactly which view is absent.
            val resourceName = root.resources.getResourceName(id)
            // The message prefix comes from OffsetKeyCipher with two short keys derived from
            // ShiftTable and OffsetTable, and the resource name is appended after it.
            return NullPointerException(
                OffsetKeyCipher.decode(
                    "",
                    (ShiftTable.value() xor 0x783e01f7 xor OffsetTable.value()).toShort(),
                    (OffsetTable.value() xor 0x72c4).toShort()
                ).plus(resourceName)
            )
        }
        val guideline = ViewBindings.findChildViewById<Guideline>(root, R.id.guideline_section)
            ?: throw missingView(R.id.guideline_section)
        val recycler = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recycler_roaming_countries)
            ?: throw missingView(R.id.recycler_roaming_countries)
        val status = ViewBindings.findChildViewById<StatusView>(root, R.id.status_view)
            ?: throw missingView(R.id.status_view)
        // The cast requires a ConstraintLayout root. Any other root type throws ClassCastException
        // after all three lookups have succeeded.
        return RecyclerBinding5(root as ConstraintLayout, guideline, recycler, status)
    }

    /**
     * Same pattern as inflateItem: inflate detached, add to parent only when shouldAttach is true,
     * which requires a non-null parent.
     */
    fun inflateSection(inflater: LayoutInflater, parent: ViewGroup?, shouldAttach: Boolean): ScrollButtonBinding {
        val view = inflater.inflate(R.layout.item_brand_section, parent, false)
        if (shouldAttach) {
            parent!!.addView(view)
        }
        return ViewBinders.bindNestedScroll(view)
    }

    /**
     * Each call creates new request options and applies the given downsample strategy, so no
     * options instance is shared between callers.
     */
    fun createDownsampled(strategy: DownsampleStrategy): ImageRequestOptions {
        return ImageRequestOptions().downsample(strategy)
    }

    fun inflateFourth(inflater: LayoutInflater): ShimmerLoadingBinding2 {
        return BindingInflaters.inflateEntryBinding(inflater, null, false)
    }

    /**
     * Resolves five children in order panel, scroll panel, progress, ticket, toolbar, and casts
     * the root to FrameLayout.
     */
    fun bindPanel(root: View): FrameViewsBinding {
        // Error for a child view that the layout lacks
        fun missingView(id: Int): NullPointerException {
            val resourceName = root.resources.getResourceName(id)
            // Both key and step are derived from ShiftTable at call time, so the message depends
            // on that table's current value.
            val key = (ShiftTable.value() xor 0x6cc3).toShort()
            val step = (ShiftTable.value() xor 0x481b).toShort()
            // The array is sized in chars. Code points never outnumber chars, so index always
            // stays within bounds.
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val glyph = GlyphMap.of(codePoint)
                // Each ordinal is shifted down by (index * step) xor key, so the shift changes per
                // position. For example, with step 3 and key 5, index 2 shifts by 6 xor 5 = 3.
                codePoints[index] = glyph.fromOrdinal(glyph.toOrdinal(codePoint) - ((index * step) xor key.toInt()))
                index++
            }
            // Only the first index entries are used, because a surrogate pair fills one slot for
            // two chars.
            return NullPointerException(String(codePoints, 0, index).plus(resourceName))
        }
        val panel = ViewBindings.findChildViewById<View>(root, R.id.panel)
            ?: throw missingView(R.id.panel)
        val scrollPanel = ViewBindings.findChildViewById<View>(root, R.id.scroll_panel)
            ?: throw missingView(R.id.scroll_panel)
        val progress = ViewBindings.findChildViewById<View>(root, R.id.progress)
            ?: throw missingView(R.id.progress)
        val ticket = ViewBindings.findChildViewById<View>(root, R.id.ticket)
            ?: throw missingView(R.id.ticket)
        val toolbar = ViewBindings.findChildViewById<View>(root, R.id.toolbar)
            ?: throw missingView(R.id.toolbar)
        return FrameViewsBinding(root as FrameLayout, panel, scrollPanel, progress, ticket, toolbar)
    }

    // Scroll listener: refreshes the indicator whenever the vertical position changes
    fun updateScrollState(dialog: ContentSheetDialog, anchor: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only a change in vertical position triggers an update. Purely horizontal scroll events
        // leave the indicator as it is.
        if (scrollY - oldScrollY != 0) {
            // canScrollVertically(1) reports whether content remains below, so the indicator stays
            // scrollable until the bottom is reached.
            dialog.binding.scrollIndicator.setScrollable(anchor.canScrollVertically(1))
        }
    }

    /**
     * Same inflate-then-add pattern as inflateItem, wrapped by ViewBinders.bindImageRow.
     */
    fun inflateBanner(inflater: LayoutInflater, parent: ViewGroup?, shouldAttach: Boolean): SwipeItemBinding {
        val view = inflater.inflate(R.layout.item_banner, parent, false)
        if (shouldAttach) {
            parent!!.addView(view)
        }
        return ViewBinders.bindImageRow(view)
    }

    /**
     * parent is non-null in this signature, so attaching needs no !!. Otherwise this follows the
     * same detached-inflate pattern.
     */
    fun inflateTile(inflater: LayoutInflater, parent: ViewGroup, shouldAttach: Boolean): ContentLayoutBinding {
        val view = inflater.inflate(R.layout.item_service_grid, parent, false)
        if (shouldAttach) {
            parent.addView(view)
        }
        return ViewBinders.bindExtendedPanel(view)
    }

    /**
     * Raw layout id, inflated detached and added only on request, then wrapped by
     * ViewBinders.bindItemLayout.
     */
    fun inflateLayoutItem(inflater: LayoutInflater, parent: ViewGroup, shouldAttach: Boolean): ItemLayoutBinding {
        // layout resource id
        val view = inflater.inflate(0x7f0c019d, parent, false)
        if (shouldAttach) {
            parent.addView(view)
        }
        return ViewBinders.bindItemLayout(view)
    }

    /**
     * Resolves six children in order tile, badge, info and the three layers, and requires a
     * LinearLayout root.
     */
    fun bindCard(root: View): ShapeImageBinding {
        // Error for a child view that the layout lacks
        fun missingView(id: Int): NullPointerException {
            val resourceName = root.resources.getResourceName(id)
            // key is derived from PadTable and SeedTable, and offset from SeedTable alone, both at
            // call time.
            val key = (PadTable.value() xor 0x37943c6d xor SeedTable.value()).toShort()
            val offset = (SeedTable.value() xor 0x36f1).toShort()
            val codePoints = IntArray("".length)
            val cursor = CodePointCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val glyph = GlyphMap.of(codePoint)
                // The shift grows by one per position: ordinal + key + index - offset. For
                // example, with key 10 and offset 3, index 4 adds 11.
                codePoints[index] = glyph.fromOrdinal(key + index + glyph.toOrdinal(codePoint) - offset)
                index++
            }
            return NullPointerException(String(codePoints, 0, index).plus(resourceName))
        }
        val tile = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.img_tile)
            ?: throw missingView(R.id.img_tile)
        val badge = ViewBindings.findChildViewById<ShapeableImageView>(root, R.id.img_badge)
            ?: throw missingView(R.id.img_badge)
        val info = ViewBindings.findChildViewById<View>(root, R.id.info)
            ?: throw missingView(R.id.info)
        val start = ViewBindings.findChildViewById<View>(root, R.id.layer_start)
            ?: throw missingView(R.id.layer_start)
        val end = ViewBindings.findChildViewById<View>(root, R.id.layer_end)
            ?: throw missingView(R.id.layer_end)
        val corner = ViewBindings.findChildViewById<View>(root, R.id.layer_corner)
            ?: throw missingView(R.id.layer_corner)
        return ShapeImageBinding(root as LinearLayout, tile, badge, info, start, end, corner)
    }

    /**
     * Resolves a button, an EditText and a TextView in that order, and requires a ConstraintLayout
     * root.
     */
    fun bindItem(root: View): InputFormBinding {
        // Error for a child view that the layout lacks
        fun missingView(id: Int): NullPointerException {
            val resourceName = root.resources.getResourceName(id)
            // The prefix comes from PairKeyCipher with two keys derived from SeedTable and
            // MaskTable, and the resource name is appended.
            return NullPointerException(
                PairKeyCipher.decode(
                    "",
                    (SeedTable.value() xor 0x34242c64 xor MaskTable.value()).toShort(),
                    (MaskTable.value() xor 0x105e).toShort()
                ).plus(resourceName)
            )
        }
        val clear = ViewBindings.findChildViewById<Button>(root, R.id.clean)
            ?: throw missingView(R.id.clean)
        val editTextNum = ViewBindings.findChildViewById<EditText>(root, R.id.edit_text_num)
            ?: throw missingView(R.id.edit_text_num)
        val label = ViewBindings.findChildViewById<TextView>(root, R.id.text)
            ?: throw missingView(R.id.text)
        return InputFormBinding(root as ConstraintLayout, clear, editTextNum, label)
    }

    /**
     * Resolves six children in order from layer_badge to tv_version; the shimmer container is one
     * of them. The root must be a ConstraintLayout.
     */
    fun bindShimmer(root: View): ShimmerBinding3 {
        // Error for a child view that the layout lacks
        fun missingView(id: Int): NullPointerException {
            val resourceName = root.resources.getResourceName(id)
            // Unlike the other bind methods, this one builds the prefix with SingleKeyCipher from
            // a single key derived from MaskTable.
            return NullPointerException(
                SingleKeyCipher.decode("", (MaskTable.value() xor 0x35b8).toShort()).plus(resourceName)
            )
        }
        val frameAll = ViewBindings.findChildViewById<FrameLayout>(root, R.id.layer_badge)
            ?: throw missingView(R.id.layer_badge)
        val imgBackground = ViewBindings.findChildViewById<ImageView>(root, R.id.img_background)
            ?: throw missingView(R.id.img_background)
        val llFloat = ViewBindings.findChildViewById<LinearLayout>(root, R.id.hint_layer)
            ?: throw missingView(R.id.hint_layer)
        val shimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(root, R.id.hint)
            ?: throw missingView(R.id.hint)
        val title = ViewBindings.findChildViewById<TextView>(root, R.id.topup_fm_tv_watermark)
            ?: throw missingView(R.id.topup_fm_tv_watermark)
        val button = ViewBindings.findChildViewById<TextView>(root, R.id.tv_version)
            ?: throw missingView(R.id.tv_version)
        return ShimmerBinding3(root as ConstraintLayout, frameAll, imgBackground, llFloat, shimmer, title, button)
    }

    /**
     * Returns BindingInflaters.isEnabled() unchanged.
     */
    fun isEnabled(): Boolean {
        return BindingInflaters.isEnabled()
    }

    @JvmStatic
    fun bindAttachedItem(view: View): AttachedItemBinding = AttachedItemBinding(view)

    /**
     * Alias for bindPanel with the same lookups, cast and exceptions, exposed statically to Java.
     */
    @JvmStatic
    fun bindCardProduct(view: View): FrameViewsBinding = BrandBindings.bindPanel(view)

    /**
     * Alias for bindGuideline. A missing child or a non-ConstraintLayout root fails the same way
     * here.
     */
    @JvmStatic
    fun bindItemRow(view: View): RecyclerBinding5 = BrandBindings.bindGuideline(view)

    /**
     * Alias for bindCard, exposed statically so Java callers need no object instance.
     */
    @JvmStatic
    fun bindShapeImage(view: View): ShapeImageBinding = BrandBindings.bindCard(view)

    /**
     * Delegates to BindingFactory7.bindNonNull and returns its binding as is.
     */
    @JvmStatic
    fun bindMultipleImages(view: View): ViewOnlyBinding = BindingFactory7.bindNonNull(view)
}
