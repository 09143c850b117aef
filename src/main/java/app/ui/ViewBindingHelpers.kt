/*
 * Builds view-binding objects for a set of layouts, either by inflating a layout and passing the
 * view to a binder, or by looking up required children by id under a given root. Each bind method
 * tries its ids in a fixed order and keeps the last id tried in a local. When a lookup returns
 * null, the thrown message can therefore name that exact resource. Label and message text is
 * computed at runtime: keys are made from values returned by several source objects mixed with
 * fixed constants, then each code point is transformed. A few small UI helpers sit alongside: a
 * scroll listener, tab decoration, image options and a reflective static-field write.
 */
package app.ui

import android.graphics.PorterDuff
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings

import com.garvario.mymobione.home.usepoints2.filter.SortType
import com.google.android.material.tabs.TabLayout
import app.ui.RandomSource4 as MaskSource
import app.ui.SeedGenerator as OffsetSource
import app.ui.RandomSource3 as PadSource
import app.ui.MersenneTwister as SaltSource
import app.ui.NativeSeedHolder as SeedSource
import app.ui.SplitMixRandom as ShiftSource
import com.garvario.mymobione.R

/**
 * Helpers for inflating layouts and binding their child views.
 */
object ViewBindingHelpers {
    /**
     * Returns the label for a sort type.
     */
    @JvmStatic
    fun sortTypeLabel(type: SortType): String {
        // Five SortType cases produce computed text, and every other value falls to the empty
        // string. The keys are rebuilt on each call from whatever the source objects return at
        // that moment, so the result depends on their state at call time.
        return when (type) {
            SortType.DEFAULT -> {
                // Only second uses seedKey, while first mixes a constant straight into the shift
                // value. Each key keeps just the low 16 bits after toShort and is sign-extended
                // when added later.
                val seedKey = SeedSource.seed() xor 0xCB3CD954.toInt()
                val first = (ShiftSource.shift() xor 0x6A1).toShort()
                val second = (ShiftSource.shift() xor seedKey).toShort()
                // Decode the obfuscated string
                val decoded = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    // Short plus Int is Int arithmetic, so negative keys subtract. The offset
                    // grows by one per position: with first=3, second=4 and toValue=100 at index
                    // 2, fromValue receives 109.
                    decoded[index] = codec.fromValue(first + index + codec.toValue(codePoint) + second)
                    index++
                }
                String(decoded, 0, index)
            }
            SortType.END_DATE -> {
                // The same transform shape is delegated to RollingTextDecoder. Both shorts come
                // from consecutive nonce() calls, one xored with a constant and one with maskKey.
                val maskKey = MaskSource.mask() xor 0x5A65ABE8
                val first = (NonceSource.nonce() xor 0x1375).toShort()
                val second = (NonceSource.nonce() xor maskKey).toShort()
                RollingTextDecoder.decode("", first, second)
            }
            SortType.POINTS_DESC ->
                ShiftTextDecoder.decode("", (MaskSource.mask() xor 0xFFFFFBBE.toInt()).toShort())
            SortType.POINTS_ASC ->
                XorTextDecoder.decode("", (NonceSource.nonce() xor 0x30DC).toShort())
            SortType.NEWEST -> {
                // Two intermediate keys from different sources are each xored with a mask() result
                // to give the pair of shorts.
                val padKey = PadSource.pad() xor 0xC86BA1AA.toInt()
                val offsetKey = OffsetSource.offset() xor 0x647F989C
                val first = (MaskSource.mask() xor padKey).toShort()
                val second = (MaskSource.mask() xor offsetKey).toShort()
                OffsetTextDecoder.decode("", first, second)
            }
            // SortType also holds the other lists' orders
            else -> ""
        }
    }

    /**
     * Inflates with no parent and without attaching, so the root gets no parent layout params.
     */
    @JvmStatic
    fun inflateDefault(inflater: LayoutInflater): FrameBinding7 =
        ViewBinders9.inflateFrame(inflater, null, false)

    @JvmStatic
    fun inflateItemAttached(

        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean

    ): RecyclerBinding5 {
        // Inflating with attachToRoot false still lets parent supply layout params. The view is
        // then added by hand only when asked. If attachToRoot is true and parent is null, the !!
        // throws before any binding is made.
        val view = inflater.inflate(R.layout.item_row_card_gift, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        // Binding happens after any addView, so the returned binding wraps a view that is already
        // attached when attachToRoot was true.
        return BrandBindings.bindItemRow(view)
    }

    @JvmStatic
    fun inflateCardAttached(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FrameViewsBinding {
        val view = inflater.inflate(R.layout.item_card_gift_product, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        // Same inflate-then-optionally-add order as the item row, with the card product binder.
        return BrandBindings.bindCardProduct(view)
    }

    @JvmStatic
    fun inflateAttached(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): AttachedItemBinding {
        // A literal is passed as the layout argument, so it must match a layout resource in the
        // same build. The attach handling is the same as the named-layout helpers.
        val view = inflater.inflate(0x7f0c0194, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        return BrandBindings.bindAttachedItem(view)
    }

    @JvmStatic
    fun inflateHeader(inflater: LayoutInflater): ShimmerBannerBinding =
        ViewBinders9.inflateShimmerBanner(inflater, null, false)

    @JvmStatic
    fun bindImageViews(root: View): IconPairBinding {
        // id is reassigned before each lookup. If ivTierIcon is found but ivNextTierIcon is
        // missing, the failure path reports ivNextTierIcon.
        var id = R.id.ivTierIcon
        val ivTierIcon = ViewBindings.findChildViewById<ImageView>(root, id)
        if (ivTierIcon != null) {
            id = R.id.ivNextTierIcon
            val ivNextTierIcon = ViewBindings.findChildViewById<ImageView>(root, id)
            if (ivNextTierIcon != null) {
                // The unchecked cast throws ClassCastException if the root is not a FrameLayout,
                // even though both children were found.
                return IconPairBinding(root as FrameLayout, ivTierIcon, ivNextTierIcon)
            }
        }
        // Reached only when a lookup returned null. getResourceName throws
        // Resources.NotFoundException for an id the resources don't know.
        val resourceName = root.resources.getResourceName(id)
        val first = (OffsetSource.offset() xor 0x3F1A).toShort()
        val second = (OffsetSource.offset() xor 0x493E).toShort()
        // The message is the computed prefix followed by the missing view's resource name.
        throw NullPointerException(IndexedTextDecoder.decode("", first, second) + resourceName)
    }

    @JvmStatic
    fun inflateDetached(inflater: LayoutInflater): FourIconBinding {
        return ViewBinders9.inflateFourIcon(inflater, null, false)
    }

    @JvmStatic
    fun inflateStandalone(
        inflater: LayoutInflater

    ): ItemListBinding {
        return ViewBinders9.inflateItemList(inflater, null, false)
    }

    @JvmStatic
    fun bindTextViews(root: View): TwoLabelBinding {
        // Three lookups in order: welcome text, member name, then the badge as a plain View. The
        // first null stops the chain with id still holding that child's id.
        var id = R.id.tvWelcome
        val tvWelcome = ViewBindings.findChildViewById<TextView>(root, id)
        if (tvWelcome != null) {
            id = R.id.tvMemberName
            val tvMemberName = ViewBindings.findChildViewById<TextView>(root, id)
            if (tvMemberName != null) {
                id = R.id.llTierBadge
                val llTierBadge = ViewBindings.findChildViewById<View>(root, id)
                if (llTierBadge != null) {
                    // The root must be a ConstraintLayout for the cast to succeed.
                    return TwoLabelBinding(root as ConstraintLayout, tvWelcome, tvMemberName, llTierBadge)
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        // saltKey feeds only first, while second mixes pad() with a constant. The two pad() calls
        // are made in this order.
        val saltKey = SaltSource.salt() xor 0x783E4CCD
        val first = (PadSource.pad() xor saltKey).toShort()
        val second = (PadSource.pad() xor 0xC8A).toShort()
        throw NullPointerException(MixedTextDecoder.decode("", first, second) + resourceName)
    }

    @JvmStatic
    fun inflateRowAttached(inflater: LayoutInflater, root: ViewGroup?, attachToParent: Boolean): ShapeImageBinding {
        // Inflates without attaching and adds to root only when attachToParent is true. A null
        // root with attachToParent true fails at the !!.
        val view = inflater.inflate(R.layout.brand_placeholder4, root, false)
        if (attachToParent) {
            root!!.addView(view)
        }
        return BrandBindings.bindShapeImage(view)
    }

    @JvmStatic
    fun inflateFooterAttached(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ShimmerBinding3 {
        val view = inflater.inflate(R.layout.brand_footer, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        return BrandBindings.bindShimmer(view)
    }

    @JvmStatic
    fun bindWebView(root: View): WebContentBinding2 {
        // Four lookups end with the WebView; a missing logo, name, bottom row or WebView each
        // leaves its own id for the message.
        var id = R.id.imgLogo
        val imgLogo = ViewBindings.findChildViewById<ImageView>(root, id)
        if (imgLogo != null) {
            id = R.id.tvName
            val tvName = ViewBindings.findChildViewById<TextView>(root, id)
            if (tvName != null) {
                id = R.id.llBottom
                val llBottom = ViewBindings.findChildViewById<View>(root, id)
                if (llBottom != null) {
                    id = R.id.wvBrand
                    val wvBrand = ViewBindings.findChildViewById<WebView>(root, id)
                    if (wvBrand != null) {
                        // The root is cast to LinearLayout, and the bottom row is kept as a plain
                        // View.
                        return WebContentBinding2(root as LinearLayout, imgLogo, tvName, llBottom, wvBrand)
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        // Two intermediate keys come from salt() and tweak() with constants. Each is then xored
        // with a separate mask() result.
        val saltKey = SaltSource.salt() xor 0x87C197D3.toInt()
        val tweakKey = TweakSource.tweak() xor 0x5E42448
        val first = (MaskSource.mask() xor saltKey).toShort()
        val second = (MaskSource.mask() xor tweakKey).toShort()
        throw NullPointerException(IndexedTextDecoder.decode("", first, second) + resourceName)
    }

    @JvmStatic
    fun bindRelativeTexts(root: View): CountBadgeBinding {
        var id = R.id.ivMemberAvatar
        // ivMemberAvatar is looked up as a LinearLayout, so a child with this id of another type
        // fails the cast rather than returning null.
        val ivMemberAvatar = ViewBindings.findChildViewById<LinearLayout>(root, id)
        if (ivMemberAvatar != null) {
            id = R.id.tvAvatarInitial
            val tvAvatarInitial = ViewBindings.findChildViewById<TextView>(root, id)
            if (tvAvatarInitial != null) {
                id = R.id.tvMemberNo
                val tvMemberNo = ViewBindings.findChildViewById<TextView>(root, id)
                if (tvMemberNo != null) {
                    id = R.id.tvVipSub
                    val tvVipSub = ViewBindings.findChildViewById<TextView>(root, id)
                    if (tvVipSub != null) {
                        // Needs a RelativeLayout root, and all four children must be present.
                        return CountBadgeBinding(root as RelativeLayout, ivMemberAvatar, tvAvatarInitial, tvMemberNo, tvVipSub)
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        // One key, sign-extended from the low 16 bits of mask() xor a constant.
        val key = (MaskSource.mask() xor 0xFFFFEB07.toInt()).toShort()
        // Decode the obfuscated string
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Subtracts key plus index, so the offset grows per position: key=5 gives toValue-5 at
            // index 0 and toValue-6 at index 1.
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
            index++
        }
        throw NullPointerException(String(decoded, 0, index) + resourceName)
    }

    @JvmStatic
    fun bindToolbar(root: View): MainLayoutBinding {
        var id = R.id.ivVipBadge
        val ivVipBadge = ViewBindings.findChildViewById<FrameLayout>(root, id)
        if (ivVipBadge != null) {
            // The cast happens once ivVipBadge is found and before the other lookups. A root of
            // the wrong type throws ClassCastException here instead of reaching the null path.
            val rootLayout = root as RelativeLayout
            id = R.id.rlAvailablePointsRow
            val rlAvailablePointsRow = ViewBindings.findChildViewById<View>(root, id)
            if (rlAvailablePointsRow != null) {
                // The row view is wrapped in its own binding before the toolbar lookup, so it is
                // built even if topBar turns out to be missing.
                val clAvailablePointsItem = ActionBarBinding(rlAvailablePointsRow)
                id = R.id.topBar
                val topBar = ViewBindings.findChildViewById<Toolbar>(root, id)
                if (topBar != null) {
                    // rootLayout is passed twice: once as the binding root and once for its own
                    // named slot.
                    return MainLayoutBinding(rootLayout, ivVipBadge, rootLayout, clAvailablePointsItem, topBar)
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        val shiftKey = ShiftSource.shift() xor 0x4A997363
        val first = (PadSource.pad() xor shiftKey).toShort()
        val second = (PadSource.pad() xor 0x4225).toShort()
        // Decode the obfuscated string
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Each value is reduced by first plus index and raised by second: first=10, second=4
            // and toValue=50 at index 1 give fromValue 43.
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - (first + index) + second)
            index++
        }
        throw NullPointerException(String(decoded, 0, index) + resourceName)
    }

    @JvmStatic
    fun bindRecyclerTabs(root: View): TabbedListBinding {
        var id = R.id.pbLoading
        // Six lookups in fixed order. StatusView and CardRootView are looked up by their declared
        // types.
        val pbLoading = ViewBindings.findChildViewById<StatusView>(root, id)
        if (pbLoading != null) {
            id = R.id.rvTracked
            val rvTracked = ViewBindings.findChildViewById<RecyclerView>(root, id)
            if (rvTracked != null) {
                id = R.id.llEmpty
                val llEmpty = ViewBindings.findChildViewById<CardRootView>(root, id)
                if (llEmpty != null) {
                    id = R.id.tabCategories
                    val tabCategories = ViewBindings.findChildViewById<TabLayout>(root, id)
                    if (tabCategories != null) {
                        id = R.id.tvEmpty
                        val tvEmpty = ViewBindings.findChildViewById<TextView>(root, id)
                        if (tvEmpty != null) {
                            // findChildViewById searches only the root's children, so the root's
                            // own id would not satisfy this lookup.
                            id = R.id.main
                            val root2 = ViewBindings.findChildViewById<View>(root, id)
                            if (root2 != null) {
                                return TabbedListBinding(root as ConstraintLayout, pbLoading, rvTracked, llEmpty, tabCategories, tvEmpty, root2)
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        // A single key, sign-extended from tweak() xor a constant.
        val key = (TweakSource.tweak() xor 0xFFFFBF01.toInt()).toShort()
        // Decode the obfuscated string
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // The key is counted twice: key=3 at index 2 subtracts 8.
            decoded[index] = codec.fromValue(codec.toValue(codePoint) - (key + key + index))
            index++
        }
        throw NullPointerException(String(decoded, 0, index) + resourceName)
    }

    @JvmStatic
    fun inflateSimple(inflater: LayoutInflater): FormLayoutBinding =
        ViewBinders9.inflateFormLayout(inflater, null, false)

    @JvmStatic
    fun bindSwipeRefresh(root: View): SwipeListBinding {
        // Seven lookups, any of which can end the chain. The message then names whichever id was
        // being tried.
        var id = R.id.cc_gate
        val ccGate = ViewBindings.findChildViewById<ParticleView>(root, id)
        if (ccGate != null) {
            id = R.id.iv_glow
            val ivGlow = ViewBindings.findChildViewById<ImageView>(root, id)
            if (ivGlow != null) {
                id = R.id.iv_points
                val ivPoints = ViewBindings.findChildViewById<ImageView>(root, id)
                if (ivPoints != null) {
                    id = R.id.rv_stocks
                    val rvStocks = ViewBindings.findChildViewById<RecyclerView>(root, id)
                    if (rvStocks != null) {
                        id = R.id.srl_stocks
                        val srlStocks = ViewBindings.findChildViewById<SwipeRefreshLayout>(root, id)
                        if (srlStocks != null) {
                            id = R.id.tv_error_text
                            val tvErrorText = ViewBindings.findChildViewById<TextView>(root, id)
                            if (tvErrorText != null) {
                                id = R.id.tv_header_text
                                val tvHeaderText = ViewBindings.findChildViewById<TextView>(root, id)
                                if (tvHeaderText != null) {
                                    return SwipeListBinding(root as ConstraintLayout, ccGate, ivGlow, ivPoints, rvStocks, srlStocks, tvErrorText, tvHeaderText)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        // tweakKey feeds first, while second mixes salt() with a constant. The two salt() calls
        // come in this order.
        val tweakKey = TweakSource.tweak() xor 0xFA1B9D33.toInt()
        val first = (SaltSource.salt() xor tweakKey).toShort()
        val second = (SaltSource.salt() xor 0x273D).toShort()
        // Decode the obfuscated string
        val decoded = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = GlyphCodec.forCodePoint(codePoint)
            // Adds first plus index and subtracts second: first=6, second=2 and toValue=40 at
            // index 1 give 45.
            decoded[index] = codec.fromValue(first + index + codec.toValue(codePoint) - second)
            index++
        }
        throw NullPointerException(String(decoded, 0, index) + resourceName)
    }

    @JvmStatic
    fun bindConstraintCards(root: View): ResultBinding {
        // Eight lookups, cards and logos before texts. The first null leaves id on that child for
        // the message.
        var id = R.id.clVipProgressCard
        val clVipProgressCard = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
        if (clVipProgressCard != null) {
            id = R.id.clProgressRow
            val clProgressRow = ViewBindings.findChildViewById<ConstraintLayout>(root, id)
            if (clProgressRow != null) {
                id = R.id.ivCurrentLogo
                val ivCurrentLogo = ViewBindings.findChildViewById<ImageView>(root, id)
                if (ivCurrentLogo != null) {
                    id = R.id.ivNextLogo
                    val ivNextLogo = ViewBindings.findChildViewById<ImageView>(root, id)
                    if (ivNextLogo != null) {
                        id = R.id.tvCurrentTier
                        val tvCurrentTier = ViewBindings.findChildViewById<TextView>(root, id)
                        if (tvCurrentTier != null) {
                            id = R.id.tvExpiryDate
                            val tvExpiryDate = ViewBindings.findChildViewById<TextView>(root, id)
                            if (tvExpiryDate != null) {
                                id = R.id.tvNextTier
                                val tvNextTier = ViewBindings.findChildViewById<TextView>(root, id)
                                if (tvNextTier != null) {
                                    id = R.id.tvTierSummary
                                    val tvTierSummary = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (tvTierSummary != null) {
                                        // The root is cast to LinearLayout after all eight
                                        // children are found.
                                        return ResultBinding(root as LinearLayout, clVipProgressCard, clProgressRow, ivCurrentLogo, ivNextLogo, tvCurrentTier, tvExpiryDate, tvNextTier, tvTierSummary)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(id)
        // Single-key variant, with nonce() xor a constant as the only key.
        throw NullPointerException(
            SimpleTextDecoder.decode("", (NonceSource.nonce() xor 0x32B5).toShort()) + resourceName
        )
    }

    @JvmStatic
    fun inflateTabsBinding(inflater: LayoutInflater): ShimmerLoadingBinding4 =
        ViewBinders9.inflateShimmerLoading(inflater, null, false)

    /**
     * Shows the scroll indicator while the content can still scroll down and
     * forwards scroll changes to the dialog.
     */
    @JvmStatic
    fun attachScrollListener(dialog: MemberTermsDialog) {
        // Reads whether the container can still scroll downward once, at attach time. Later
        // changes reach the dialog only through the listener.
        dialog.binding.scrollIndicator.setScrollable(dialog.binding.scrollContainer.canScrollVertically(1))
        // Replaces any scroll-change listener already set on the container. Every scroll event
        // passes its old and new positions to the dialog's static handler.
        dialog.binding.scrollContainer.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            MemberTermsDialog.forwardPosition(dialog, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
    }

    /**
     * Gives a tab a custom view with a tinted icon.
     */
    @JvmStatic
    fun decorateTab(tabCats: VipRightsDialog, tab: TabLayout.Tab, position: Int) {
        // The tab's own view is the inflate parent, without attaching, so the layout params fit
        // the tab. Placement happens through customView below.
        val tabBinding = ViewBinders2.inflateIcon(LayoutInflater.from(tabCats.context), tab.view as ViewGroup, false)
        val iconTint = ContextCompat.getColor(tabCats.context, R.color.main_color)
        // SRC_IN keeps the icon's alpha but replaces its colour with the main colour.
        tabBinding.leftIcon.setColorFilter(iconTint, PorterDuff.Mode.SRC_IN)
        tab.customView = tabBinding.root
    }

    /**
     * @param quality encode quality for the image request
     */
    @JvmStatic
    fun buildWithQuality(quality: Int): ImageLoadOptions {
        // The value is passed through unchecked; any range rule is left to encodeQuality.
        return ImageLoadOptions().encodeQuality(quality)
    }

    /**
     * On API 29 and later, writes the flag from [BrandBindings.isEnabled] into a static
     * field found by reflection. Failures are ignored.
     */
    @JvmStatic
    fun applyReflectionFlag() {
        // Runs only on API 29 and above; on older releases the method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The flag is read before the class and field names are built, so this call happens
            // even if the later reflection fails.
            val reflectionEnabled = BrandBindings.isEnabled()

            // Decode the obfuscated class name
            val shiftKey = ShiftSource.shift() xor 0xB566CFEC.toInt()
            val offsetKey = OffsetSource.offset() xor 0x647FE439
            val base = (SeedSource.seed() xor shiftKey).toShort()
            val step = (SeedSource.seed() xor offsetKey).toShort()
            val classNameChars = IntArray("".length)
            val classNameReader = CodePointReader("")
            var classNameIndex = 0
            while (classNameReader.hasNext()) {
                val codePoint = classNameReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val keys = DecodeTable.KEYS
                // Table keys cycle by position: with four keys, index 5 uses keys[1].
                val tableKey = keys[classNameIndex % keys.size]
                val mixed = classNameIndex * step + base
                // Each code point loses (index*step+base) xor the table key. With step=2 and
                // base=1, index 3 subtracts 7 xor the key.
                classNameChars[classNameIndex] = codec.fromValue(codec.toValue(codePoint) - (mixed xor tableKey.toInt()))
                classNameIndex++
            }
            val className = String(classNameChars, 0, classNameIndex)

            // Decode the obfuscated field name
            val nonceKey = NonceSource.nonce() xor 0x34243C75
            val fieldKey = (SaltSource.salt() xor nonceKey).toShort()
            val fieldNameChars = IntArray("".length)
            val fieldNameReader = CodePointReader("")
            var fieldNameIndex = 0
            while (fieldNameReader.hasNext()) {
                val codePoint = fieldNameReader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val keys = DecodeTable.KEYS
                fieldNameChars[fieldNameIndex] =
                    codec.fromValue(codec.toValue(codePoint) - (keys[fieldNameIndex % keys.size].toInt() xor (fieldKey + fieldNameIndex)))
                fieldNameIndex++
            }
            val fieldName = String(fieldNameChars, 0, fieldNameIndex)

            // The field is looked up as declared on the named class only, not inherited. set(null,
            // …) requires a static field.
            try {
                val enableField = Class.forName(className).getDeclaredField(fieldName)
                enableField.isAccessible = true
                // The Boolean is boxed for Field.set. Any Throwable below is swallowed, so a
                // missing class or field, or a refused write, leaves the method returning normally
                // with nothing written.
                enableField.set(null, reflectionEnabled)
            } catch (ignored: Throwable) {
            }
        }
    }

}
