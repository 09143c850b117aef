/*
 * Builds view-binding objects for several screens and also holds a set of unrelated helpers. Each
 * bind method resolves required child views one at a time, using resource ids computed at run time
 * from constants and mask values such as XorMask.value(). When a child is missing, it throws a
 * NullPointerException whose message is decoded from a string and ends with the resource name. The
 * inflate methods share one pattern: inflate without attaching, attach by hand if asked, then pass
 * the root to a bind routine. The other helpers build filter labels, decode text through
 * GlyphCodec, mix bytes into a checksum, check permissions, handle dialog dismissal, launch an
 * activity and clear files.
 */
package app.ui

import android.content.DialogInterface
import android.content.pm.PackageInfo
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.garvario.mymobione.data.response.usepoints2.ProductsResponseAggs
import com.garvario.mymobione.home.usepoints2.filter.ProductType
import com.garvario.mymobione.home.usepoints2.filter.RedeemType
import com.facebook.shimmer.ShimmerFrameLayout
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

import java.io.File
import java.io.IOException
import java.util.Arrays
import app.ui.RandomSource4 as ViewMask

/**
 * Declares no fields of its own, so every method works only on its arguments and on shared
 * helpers; setSearchField is the one that writes shared state, through InputState.
 */
object BindingFactory6 {

/**
 * Inflates with attachToRoot false so the parent's layout params still apply, then adds the root
 * by hand when attach is true; the returned binding wraps the same root either way. A true attach
 * with a null parent fails with NullPointerException at the !! before any binding is made.
 */
fun inflateLinearRoot(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): LinearRootBinding {
    val root = inflater.inflate(0x22973e11 xor 0x5d9b3c1e, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBindingFactory6.bindRow(root)
}

/**
 * Inflation has no parent here, so layout params declared on the layout's root are not applied and
 * nothing is attached; the caller must add the returned root to a container itself.
 */
fun inflatePage(inflater: LayoutInflater): FrameBinding3 {
    return ViewBindingUtils.inflateFrame(inflater, null, false)
}

/**
 * A non-null root is cast to LinearLayout and wrapped directly, which throws ClassCastException if
 * the root is another view type. A null root falls through to the throwing path below.
 */
fun bindLinear(rootView: View?): ContainerBinding2 {
    if (rootView != null) {
        val frame = rootView as LinearLayout
        return ContainerBinding2(frame)
    }
    // base and step are derived at call time from XorMask.value(), so the decoded text depends on
    // that value as well as on the constants.
    val seed = 0x97fd57b xor 0x58ed05f3 xor 0x5192d532
    val base = (seed xor XorMask.value()).toShort()
    val step = (XorMask.value() xor (0x218ed55 xor 0x218a052)).toShort()
    // decodes the obfuscated message
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    // For position index, the code adds ((base + base + index * step) xor KEYS[index % KEYS.size])
    // to the glyph index, so KEYS is reused cyclically. For example, at index 2 the offset is
    // (2*base + 2*step) xor KEYS[2 % size].
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        val value = codec.toIndex(codePoint)
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
        val shifted = (base + base + index * step) xor key.toInt()
        codes[index] = codec.fromIndex(shifted + value)
        index++
    }
    // Reached only when rootView is null, so this function never returns normally for a null
    // argument.
    throw NullPointerException(String(codes, 0, index))
}

/**
 * The layout id depends on XorMask.value() at call time; the attach rule is the same as in
 * inflateLinearRoot.
 */
fun inflateRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TextRowBinding2 {
    val root = inflater.inflate(XorMask.value() xor 0x4898583b, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return root.let { ViewBindingHelper4.bindLinearLayout(it) }
}

/**
 * Delegates with a null parent and attach false, so the same layout-param caveat as inflatePage
 * applies.
 */
fun inflateList(inflater: LayoutInflater): StatusTextBinding {
    return ViewBindingUtils.inflateStatusText(inflater, null, false)
}

@JvmStatic
fun bindTitle(rootView: View): SingleTextBinding {
    // The id is computed from ViewMask.value(), the local alias of RandomSource4, so the lookup
    // only finds the title view while that value yields the layout's actual id.
    val titleId = ViewMask.value() xor (0x2adbb01a xor 0xfb764d6)
    val titleView = ViewBindings.findChildViewById<TextView>(rootView, titleId)
    if (titleView != null) {
        val layout = rootView as LinearLayout
        return SingleTextBinding(layout, titleView)
    }
    // getResourceName turns the missing id into its package:type/name form, and that text is
    // appended to the decoded prefix so the exception names the absent view.
    val resourceName = rootView.resources.getResourceName(titleId)
    val first = 0x6e0a0096 xor 0x6e0a4cc2
    val second = ShortMask.value() xor ((0x33d3107b or 0x7f7392d) and (869470331.inv() or 133642541.inv()))
    val firstMask = ShortMask.value()
    val secondMask = ShortMask.value()
    val message = StringCodec.decode(
        "",
        (first xor firstMask).toShort(),
        (second xor secondMask).toShort()
    ) + resourceName
    throw NullPointerException(message)
}

/**
 * id is reassigned before each lookup and never reset, so if a lookup fails the throwing path
 * below reports the resource name of the view that was not found.
 */
fun bindToolbar(rootView: View): ToolbarBinding4 {
    var id = (0x41ade5b5 or 0x3ea4e182) and (1101915573.inv() or 1050993026.inv())
    val progressView = ViewBindings.findChildViewById<View>(rootView, id)
    if (progressView != null) {
        // The progress subtree is bound before the title is checked. If the title view is missing,
        // this nested binding is discarded and the exception still names the title id.
        val progress = progressView.let { LayoutBinders3.bindImageShimmer(it) }
        val toolbar = rootView as Toolbar

        id = (1416348434.inv() and 0x2b62c415) or (727893013.inv() and 0x546bc312)
        val titleView = ViewBindings.findChildViewById<TextView>(rootView, id)
        if (titleView != null) {
            // The root Toolbar is passed both as the binding root and as the toolbar field, so
            // both refer to one view instance.
            return ToolbarBinding4(
                toolbar,
                progress,
                toolbar,
                titleView
            )
        }
    }
    // This line is reached with id still holding whichever lookup returned null, either the
    // progress id or the title id.
    val rid = rootView.resources.getResourceName(id)
    val fixed = FixedMask.value()
    val second = XorMask.value() xor ((0xd0dc3f9 or 0x3a99c83d) and (219005945.inv() or 983156797.inv()))
    val message = TextCodec.decode(
        "",
        (ShortMask.value() xor ((fixed or 0xcb3ce99d.toInt()) and (fixed.inv() or (-885200483).inv()))).toShort(),
        (ShortMask.value() xor second).toShort()
    ) + rid
    throw NullPointerException(message)
}

/**
 * Follows the same inflate-then-optionally-attach sequence; the layout id here is built from
 * constants alone, with no mask value.
 */
fun inflateCard(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ResultCardBinding {
    val root = inflater.inflate(
        (465221022.inv() and 0x64b6b435) or (1689695285.inv() and 0x1bbab59e),
        parent,
        false
    )
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBindingFactory6.bindCardViews(root)
}

/**
 * Turns a RedeemFilter into the display strings of a RedeemableOffer. Each section produces text
 * only when the matching aggregation in data is non-null, so a null data yields empty strings for
 * product type, redeem type and brand, while the points come from the filter alone.
 */
fun buildFilterLabels(filter: RedeemFilter, data: ProductsResponseAggs?): RedeemableOffer {
    val productTypes = data?.productType
    // E_COUPON and SHIPPING use their own apiValue, falling back to an empty string when that is
    // null. ALL joins both apiValues around one computed character, and any other type yields an
    // empty string.
    val productTypeValue: String = if (productTypes != null) {
        when (filter.productType2) {
            ProductType.E_COUPON, ProductType.SHIPPING -> filter.productType2.apiValue ?: ""
            // The joining character comes from TextMask.value() at call time, unlike the shared
            // separator that the redeem and brand sections use.
            ProductType.ALL -> ProductType.E_COUPON.apiValue +
                    (TextMask.value() xor 0x4a990912).toChar() +
                    ProductType.SHIPPING.apiValue
            else -> ""
        }
    } else {
        ""
    }

    val redeemTypes = data?.redeemType
    // The separator is decoded once and reused by both the redeem and the brand sections, so they
    // always join with the same text.
    val hashSeed = HashMask.value() xor ((0xb19b9f6 or 0xefdfbd1) and (186235382.inv() or 251526097.inv()))
    val separatorKey = (ViewMask.value() xor (0x352c435a xor 0xcad3bb69.toInt())).toShort()
    val viewSeed = ViewMask.value()
    // separator between the joined labels
    val separator = ViewBindingFactory6.decode("", separatorKey, (hashSeed xor viewSeed).toShort())

    val redeemValue: String
    // The order is fixed as POINT, POINT_AND_CASH, CASH, whatever order the set iterates in. For
    // example, a filter with {CASH, POINT} gives POINT.apiValue + separator + CASH.apiValue. The
    // separator is added only when the builder already holds text, so a single type produces no
    // separator.
    if (redeemTypes != null) {
        filter.redeemTypes
        val builder = StringBuilder()
        if (filter.redeemTypes.contains(RedeemType.POINT)) {
            builder.append(RedeemType.POINT.apiValue)
        }
        if (filter.redeemTypes.contains(RedeemType.POINT_AND_CASH)) {
            if (builder.isNotEmpty()) {
                builder.append(separator)
            }
            builder.append(RedeemType.POINT_AND_CASH.apiValue)
        }
        if (filter.redeemTypes.contains(RedeemType.CASH)) {
            if (builder.isNotEmpty()) {
                builder.append(separator)
            }
            builder.append(RedeemType.CASH.apiValue)
        }
        redeemValue = builder.toString()
    } else {
        redeemValue = ""
    }

    val brandValue: String
    // data.brands is read again after the null check; the smart cast to non-null is what makes
    // associateBy below legal.
    if (data?.brands != null) {
        val brandIds: Set<String> = filter.brandIds
        // With associateBy, if two brands share a brandId, the later one in the list wins the map
        // entry.
        val brandsById = data.brands.associateBy { it.brandId }
        val builder = StringBuilder()
        for (brandId in brandIds) {
            if (builder.isNotEmpty()) {
                builder.append(separator)
            }
            // An id chosen in the filter but missing from data still adds a separator followed by
            // an empty name. For example, ids {a, x} where only a is known give "NameA" +
            // separator, with nothing after it.
            builder.append(brandsById[brandId]?.brandName ?: "")
        }
        brandValue = builder.toString()
    } else {
        brandValue = ""
    }

    // A null bound becomes an empty string. For example, min 100 and max null give "100" and "".
    val minPoints = filter.pointsRange.min?.toString() ?: ""
    val maxPoints = filter.pointsRange.max?.toString() ?: ""
    return RedeemableOffer(productTypeValue, minPoints, maxPoints, redeemValue, brandValue)
}

/**
 * Inflates rather than binding an existing view: the layout id is ShortMask.value() xor a constant
 * mask, and attach follows the same rule as the other inflate methods.
 */
fun bindRow(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): DetailBinding8 {
    val seed = ShortMask.value()
    val layoutMask = (1748484624.inv() and 0x231fc58a) or (589284746.inv() and 0x6837c210)
    val root = inflater.inflate(seed xor layoutMask, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBindingFactory6.bindSummaryViews(root)
}

/**
 * Requires four children in order. The loading child is bound as its own sub-binding, so a failure
 * inside LoadingViewBinder.bind surfaces from there instead of from the throwing path below.
 */
fun bindCarousel(rootView: View): OnboardingBinding {
    val mask = (2062640075.inv() and 0x27990f05) or (664342277.inv() and 0x7af163cb)
    var id = (576810165.inv() and mask) or (mask.inv() and 0x22616cb5)
    val lgOnboarding = ViewBindings.findChildViewById<View>(rootView, id)
    if (lgOnboarding != null) {
        id = 0x1c78478f xor 0x637146dc
        val indicator = ViewBindings.findChildViewById<DotsIndicator>(rootView, id)
        if (indicator != null) {
            id = 0x33d83393 xor 0x12beb7c2 xor 0x5e6f810b
            val loadingView = ViewBindings.findChildViewById<View>(rootView, id)
            if (loadingView != null) {
                // Runs only after the first two lookups succeed; the view pager is looked up after
                // this nested binding is built.
                val binding3 = loadingView.let { LoadingViewBinder.bind(it) }
                id = (531793688.inv() and 0x60bb80a7) or (1622900903.inv() and 0x1fb28718)
                val viewPager = ViewBindings.findChildViewById<ViewPager2>(rootView, id)
                if (viewPager != null) {
                    return OnboardingBinding(
                        rootView as LinearLayout,
                        lgOnboarding,
                        indicator,
                        binding3,
                        viewPager
                    )
                }
            }
        }
    }
    // id holds the id of the first lookup that returned null, because each successful step
    // overwrites it before the next lookup.
    val rid = rootView.resources.getResourceName(id)
    val valueSeed = ValueMask.value()
    val second = (0x68360a6c or 0xc4995a8) and (1748372076.inv() or 206149032.inv())
    val message = ViewBindingUtils.decode(
        "",
        (FixedMask.value() xor (((-802977168).inv() and 0x2fdc2d81) or (802958721.inv() and 0xd0238a70.toInt()))).toShort(),
        (FixedMask.value() xor (second xor valueSeed)).toShort()
    ) + rid
    throw NullPointerException(message)
}

/**
 * Builds fresh options each call, carrying the given drawable (possibly null) as the placeholder.
 */
fun placeholderRequest(placeholder: Drawable?): ImageLoadOptions {
    return ImageLoadOptions().placeholder(placeholder)
}

/**
 * The layout id is a constant mask xor FixedMask.value(); the root is attached only when attach is
 * true and is then handed to bindListViews.
 */
fun inflatePanel(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListScreenBinding6 {
    val seed = FixedMask.value()
    val layoutMask = ((-1702191530).inv() and 0x2eba75b2) or (783971762.inv() and 0x9a8a9e56.toInt())
    val root = inflater.inflate(layoutMask xor seed, parent, false)
    if (attach) {
        parent!!.addView(root)
    }
    return ViewBindingFactory6.bindListViews(root)
}

/**
 * Binds seven children in a fixed order, with the first one wrapped by LayoutBinders8.bindBrand.
 * Several ids are recomputed from different mask sources, such as XorMask, HashMask and TextMask,
 * at the point of lookup, so each mask must be stable across calls.
 */
fun bindShimmer(rootView: View): ShimmerBinding5 {
    val seed = XorMask.value()
    var id = seed xor (0x5f3ecdb xor 0x4d6eb561)
    val brand = ViewBindings.findChildViewById<View>(rootView, id)
    if (brand != null) {
        // This nested binding is created before the remaining lookups and is thrown away if any
        // later child is missing.
        val rv = brand.let { LayoutBinders8.bindBrand(it) }

        id = (0x59027c0d or 0x260b78c1) and (1493335053.inv() or 638286017.inv())
        val rvBrand1 = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, id)
        if (rvBrand1 != null) {
            id = (1043573969.inv() and 0x413aa933) or (1094363443.inv() and 0x3e33acd1)
            val tvBrand = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (tvBrand != null) {
                val hashSeed = HashMask.value()
                val pointsMask = ((-780470642).inv() and 0x54680739) or (1416103737.inv() and 0xd17af68e.toInt())
                id = pointsMask xor hashSeed
                val tvPoint1 = ViewBindings.findChildViewById<TextView>(rootView, id)
                if (tvPoint1 != null) {
                    id = ((0x1c02e2f2 or 0x7114033f) and (469951218.inv() or 1897136959.inv())) xor 0x121fe668
                    val tvPointsText = ViewBindings.findChildViewById<View>(rootView, id)
                    if (tvPointsText != null) {
                        val unitMask = 0x63a51372 xor 0x4adbd7e0
                        id = (1450689332.inv() and unitMask) or (unitMask.inv() and 0x5677c334)
                        val tvPointsUnit = ViewBindings.findChildViewById<View>(rootView, id)
                        if (tvPointsUnit != null) {
                            val textSeed = TextMask.value()
                            id = (textSeed or 0x35900e91) and (textSeed.inv() or 898633361.inv())
                            val loadingView = ViewBindings.findChildViewById<View>(rootView, id)
                            if (loadingView != null) {
                                return ShimmerBinding5(
                                    rootView as ConstraintLayout,
                                    rv,
                                    rvBrand1,
                                    tvBrand,
                                    tvPoint1,
                                    tvPointsText,
                                    tvPointsUnit,
                                    loadingView
                                )
                            }
                        }
                    }
                }
            }
        }
    }
    // The key depends on TextMask.value(), so the decoded prefix changes with it.
    val rid = rootView.resources.getResourceName(id)
    val key = (TextMask.value() xor ((1285222477.inv() and 0x4c9aae6c) or (1285205612.inv() and 0x4c9af04d))).toShort()
    // decodes the obfuscated message
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    // Each glyph index is reduced by 3*key + index. For example, with key 4 the offsets are 12,
    // 13, 14 for positions 0, 1, 2.
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        val value = codec.toIndex(codePoint)
        codes[index] = codec.fromIndex(value - (key + key + key + index))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + rid)
}

/**
 * The callback fires only while isDismissHandled is false. This method does not set the flag
 * itself, so repeated calls keep invoking onDismissed until something else marks it handled.
 */
fun onDialogDismissed(controller: DialogController, dialog: DialogInterface?) {
    if (!controller.isDismissHandled) {
        controller.callback.onDismissed()
    }
}

/**
 * Resolves thirteen children in sequence. Two loading children are each bound through
 * ViewBinders14, with different binders for the two views. Any miss stops the chain, and the throw
 * below reports the id of that view.
 */
fun bindPrice(rootView: View): LayoutBinding {
    var id = (604363894.inv() and 0x5b0cde28) or (1527569960.inv() and 0x2405dc76)
    val cardView = ViewBindings.findChildViewById<View>(rootView, id)
    if (cardView != null) {
        val textSeed = TextMask.value()
        id = (898632536.inv() and textSeed) or (textSeed.inv() and 0x35900b58)
        val imageView = ViewBindings.findChildViewById<ImageView>(rootView, id)
        if (imageView != null) {
            val xorSeed = XorMask.value()
            val linearMask = (0x5c542196 or 0x14c97b7b) and (1549017494.inv() or 348748667.inv())
            id = xorSeed xor linearMask
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
            if (linearLayout != null) {
                val pointsMask = (154774809.inv() and 0x6bd69025) or (1809223717.inv() and 0x939ad19)
                id = (pointsMask or 0x1de63e08) and (pointsMask.inv() or 501628424.inv())
                val layoutPoints1 = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                if (layoutPoints1 != null) {
                    id = (0x68987489 or 0x179170bf) and (1754821769.inv() or 395407551.inv())
                    val loadingView = ViewBindings.findChildViewById<View>(rootView, id)
                    if (loadingView != null) {
                        // Runs before the second loading child is looked up, so a later miss
                        // discards this sub-binding.
                        val binding3 = loadingView.let { ViewBinders14.bindImageFilterViews(it) }

                        val unitSeed = UnitMask.value()
                        val loadingMask = (0x3fc29c9c or 0x38f5efb0) and (1069718684.inv() or 955641776.inv())
                        id = unitSeed xor loadingMask
                        val loadingView2 = ViewBindings.findChildViewById<View>(rootView, id)
                        if (loadingView2 != null) {
                            val binding = loadingView2.let { ViewBinders14.bindImageViews(it) }

                            val hashSeed = HashMask.value()
                            val merchantMask = (0xf4d4fd or 0x85e6264a.toInt()) and (16045309.inv() or (-2048514486).inv())
                            id = merchantMask xor hashSeed
                            val merchantView = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (merchantView != null) {
                                id = TextMask.value() xor ((0x63a64f3b or 0x563643f6) and (1671843643.inv() or 1446396918.inv()))
                                val nameView = ViewBindings.findChildViewById<TextView>(rootView, id)
                                if (nameView != null) {
                                    id = (0x337e5a86 or 0x4c775cbb) and (863918726.inv() or 1282890939.inv())
                                    val pointsLabelView = ViewBindings.findChildViewById<TextView>(rootView, id)
                                    if (pointsLabelView != null) {
                                        id = (0x342648eb or 0x4b2f4ed5) and (874924267.inv() or 1261391573.inv())
                                        val pointValueView = ViewBindings.findChildViewById<TextView>(rootView, id)
                                        if (pointValueView != null) {
                                            val quantityMask = (0x15ec25c3 or 0x35822360) and (367797699.inv() or 897721184.inv())
                                            id = (1600585928.inv() and quantityMask) or (quantityMask.inv() and 0x5f6700c8)
                                            val quantityLabelView = ViewBindings.findChildViewById<TextView>(rootView, id)
                                            if (quantityLabelView != null) {
                                                id = (0x7e9730f1 or 0x19e364f) and (2123837681.inv() or 27145807.inv())
                                                val quantityValueView =
                                                    ViewBindings.findChildViewById<TextView>(rootView, id)
                                                if (quantityValueView != null) {
                                                    val shortSeed = ShortMask.value()
                                                    id = shortSeed xor (0x51fafe79 xor 0x1ad7fd60)
                                                    val remainingLabelView =
                                                        ViewBindings.findChildViewById<TextView>(rootView, id)
                                                    if (remainingLabelView != null) {
                                                        return LayoutBinding(
                                                            rootView as ConstraintLayout,
                                                            cardView,
                                                            imageView,
                                                            linearLayout,
                                                            layoutPoints1,
                                                            binding3,
                                                            binding,
                                                            merchantView,
                                                            nameView,
                                                            pointsLabelView,
                                                            pointValueView,
                                                            quantityLabelView,
                                                            quantityValueView,
                                                            remainingLabelView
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
            }
        }
    }
    // Reached with id holding the resource id whose lookup returned null.
    val rid = rootView.resources.getResourceName(id)
    val key = (UnitMask.value() xor
            (((706557515.inv() and 0x1e65f77b) or (509998971.inv() and 0x2a1d364b)) xor 0x3478dc7c)).toShort()
    // decodes the obfuscated message
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    // The offset is key xor index rather than a sum. For example, key 6 gives offsets 6, 7, 4 at
    // positions 0, 1, 2.
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key.toInt() xor index))
        index++
    }
    throw NullPointerException(String(codes, 0, index) + rid)
}

/**
 * Creates the intent before running PreLaunchHook, so a failing hook cannot stop the launch. The
 * rootView argument is not read.
 */
fun openSettings(activity: AppBaseActivity, rootView: View?) {
    val callIntent = DeepLinkLauncher.createCallIntent()
    try {
        PreLaunchHook.run()
    } catch (e: Exception) {
        // failures of the hook are ignored
    }
    // startActivity throws ActivityNotFoundException if no activity can handle the intent, and
    // that exception is not caught here.
    activity.startActivity(callIntent)
}

/**
 * Resolves the detail screen's children one by one in a fixed order, with several nested bindings
 * along the way. Lookups use findChildViewById with typed views such as IrregularShadowLayout,
 * StatusView, CardRootLayout and DetailSectionView, so a child of another type fails with
 * ClassCastException rather than the NullPointerException path.
 */
fun bindDetail(rootView: View): DetailBinding9 {
    var id = ShortMask.value() xor ((0x6d7456ac or 0x2659530b) and (1836340908.inv() or 643388171.inv()))
    val topView = ViewBindings.findChildViewById<View>(rootView, id)
    if (topView != null) {
        val valueSeed = ValueMask.value()
        id = ((-460779848).inv() and valueSeed) or (valueSeed.inv() and 0xe4890eb8.toInt())
        val imageContainerView = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
        if (imageContainerView != null) {
            id = HashMask.value() xor 0x8512f7c4.toInt()
            val layoutMainContentView = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
            if (layoutMainContentView != null) {
                id = (509525432.inv() and 0x6157bc4b) or (1633139787.inv() and 0x1e5ebdb8)
                val loadingView = ViewBindings.findChildViewById<View>(rootView, id)
                if (loadingView != null) {
                    // This sub-binding is built as soon as the loading child is found, before the
                    // remaining twenty or so lookups.
                    val binding4 = loadingView.let { ViewBindingFactoryText.bindShimmer(it) }

                    id = (0x252f76c3 or 0x5a2674d6) and (623867587.inv() or 1512469718.inv())
                    val loadingView2 = ViewBindings.findChildViewById<IrregularShadowLayout>(rootView, id)
                    if (loadingView2 != null) {
                        id = HashMask.value() xor
                                (((-177661333).inv() and 0x707bef62) or (1887170402.inv() and 0xf5691a6b.toInt()))
                        val merchantLogoView = ViewBindings.findChildViewById<ImageView>(rootView, id)
                        if (merchantLogoView != null) {
                            id = ShortMask.value() xor (0x5dbc196f xor 0x16911e2f)
                            val productImageView = ViewBindings.findChildViewById<ImageView>(rootView, id)
                            if (productImageView != null) {
                                id = 0x2d546a41 xor 0xf30f8de xor 0x5d6d9195
                                val merchantInfoContainerView =
                                    ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                                if (merchantInfoContainerView != null) {
                                    val viewSeed = ViewMask.value()
                                    val termsMask = (0x1c7f6d98 or 0x3913bc88) and (478113176.inv() or 957594760.inv())
                                    id = termsMask xor viewSeed
                                    val termsContainer1 =
                                        ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                                    if (termsContainer1 != null) {
                                        val valueSeed2 = ValueMask.value()
                                        id = (valueSeed2 or 0xe4890d73.toInt()) and (valueSeed2.inv() or (-460780173).inv())
                                        val layoutAdditionalInfoView =
                                            ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                                        if (layoutAdditionalInfoView != null) {
                                            id = ((0x100a871d or 0x49ac3877) and (269125405.inv() or 1236023415.inv())) xor 0x26afbc12
                                            val specialOffersContainerView =
                                                ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                                            if (specialOffersContainerView != null) {
                                                val textSeed = TextMask.value()
                                                id = (textSeed or 0x35900d06) and (textSeed.inv() or 898632966.inv())
                                                val loadingView3 =
                                                    ViewBindings.findChildViewById<View>(rootView, id)
                                                if (loadingView3 != null) {
                                                    val binding5 = loadingView3.let {
                                                        BrandBindings.bindMultipleImages(
                                                            it
                                                        )
                                                    }

                                                    id = ViewMask.value() xor
                                                            ((0x274331aa or 0x22fe749) and (658715050.inv() or 36693833.inv()))
                                                    val statusBarView = ViewBindings.findChildViewById<StatusView>(rootView, id)
                                                    if (statusBarView != null) {
                                                        id = 0x34dd9e48 xor 0x4bd3af1f xor 0x73459
                                                        val contentView1 = ViewBindings.findChildViewById<CardRootLayout>(rootView, id)
                                                        if (contentView1 != null) {
                                                            id = UnitMask.value() xor
                                                                    ((1464205054.inv() and 0x50728c8e) or (1349684366.inv() and 0x5745fefe))
                                                            val tabScroll1 = ViewBindings.findChildViewById<NestedScrollView>(rootView, id)
                                                            if (tabScroll1 != null) {
                                                                id = FixedMask.value() xor 0xb435ef9f.toInt()
                                                                val sectionView = ViewBindings.findChildViewById<DetailSectionView>(rootView, id)
                                                                if (sectionView != null) {
                                                                    id = 0x16566d45 xor 0x496eb970 xor 0x2031d157
                                                                    val toolbarView = ViewBindings.findChildViewById<View>(rootView, id)
                                                                    if (toolbarView != null) {
                                                                        // The toolbar subtree is bound by bindToolbar, which
                                                                        // throws its own NullPointerException naming its own
                                                                        // missing child; that exception passes straight out
                                                                        // of bindDetail.
                                                                        val toolbarBinding = bindToolbar(toolbarView)

                                                                        id = (0x220cd816 or 0x5d05dde7) and (571267094.inv() or 1560665575.inv())
                                                                        val txtView = ViewBindings.findChildViewById<TextView>(rootView, id)
                                                                        if (txtView != null) {
                                                                            id = 0x41e74806 xor 0x3eee4df4
                                                                            val txtView2 = ViewBindings.findChildViewById<TextView>(rootView, id)
                                                                            if (txtView2 != null) {
                                                                                id = (0x4ded505c or 0x32e455af) and (1307398236.inv() or 853824943.inv())
                                                                                val txtView3 = ViewBindings.findChildViewById<TextView>(rootView, id)
                                                                                if (txtView3 != null) {
                                                                                    id = UnitMask.value() xor
                                                                                            ((954061013.inv() and 0x3feaa130) or (1072341296.inv() and 0x38ddd0d5))
                                                                                    val txtView4 = ViewBindings.findChildViewById<TextView>(rootView, id)
                                                                                    if (txtView4 != null) {
                                                                                        id = (758944527.inv() and 0x52359591) or (1379243409.inv() and 0x2d3c930f)
                                                                                        val txtView5 = ViewBindings.findChildViewById<TextView>(rootView, id)
                                                                                        if (txtView5 != null) {
                                                                                            id = 0x5419cc02 xor 0x2b10cbab
                                                                                            val viewNoDataView = ViewBindings.findChildViewById<View>(rootView, id)
                                                                                            if (viewNoDataView != null) {
                                                                                                id = HashMask.value() xor (0x3b49f1d7 xor 0xbe5b0150.toInt())
                                                                                                val viewNoData2View = ViewBindings.findChildViewById<View>(rootView, id)
                                                                                                if (viewNoData2View != null) {
                                                                                                    return DetailBinding9(
                                                                                                        rootView as LinearLayout,
                                                                                                        topView,
                                                                                                        imageContainerView,
                                                                                                        layoutMainContentView,
                                                                                                        binding4,
                                                                                                        loadingView2,
                                                                                                        merchantLogoView,
                                                                                                        productImageView,
                                                                                                        merchantInfoContainerView,
                                                                                                        termsContainer1,
                                                                                                        layoutAdditionalInfoView,
                                                                                                        specialOffersContainerView,
                                                                                                        binding5,
                                                                                                        statusBarView,
                                                                                                        contentView1,
                                                                                                        tabScroll1,
                                                                                                        sectionView,
                                                                                                        toolbarBinding,
                                                                                                        txtView,
                                                                                                        txtView2,
                                                                                                        txtView3,
                                                                                                        txtView4,
                                                                                                        txtView5,
                                                                                                        viewNoDataView,
                                                                                                        viewNoData2View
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
    }
    // The message key is TextMask.value() combined with a constant and then xor UnitMask.value(),
    // and only this single key is passed to MessageCodec.
    val rid = rootView.resources.getResourceName(id)
    val textSeed = TextMask.value()
    val keyMask = (textSeed or 0x4a994575) and (textSeed.inv() or 1251558773.inv())
    val unitSeed = UnitMask.value()
    val message = MessageCodec.decode("", (keyMask xor unitSeed).toShort()) + rid
    throw NullPointerException(message)
}

/**
 * Reads one byte from the table returned by LayoutBindings2.byteTable() and five bytes from bytes,
 * at indices computed from constants and mask values. The array must be long enough for every
 * index, or the read throws ArrayIndexOutOfBoundsException.
 */
@Suppress("NAME_SHADOWING")
fun computeChecksum(bytes: ByteArray): Int {
    val keyBytes = LayoutBindings2.byteTable()
    val keyIndexMask = (0xfeec13b or 0x3f2caa6f) and (267305275.inv() or 1059891823.inv())
    // The table index is computed from constants alone, and the selected byte is passed through
    // ByteMixer.mix before the final combination.
    val mixed = ByteMixer.mix(keyBytes[(keyIndexMask or 0x30c26bf2) and (keyIndexMask.inv() or 818047986.inv())])
    val xorSeed = XorMask.value()
    val firstMask = (0x586156ef or 0x6ff50f2f) and (1482774255.inv() or 1878331183.inv())
    // toInt() sign-extends each byte, so a byte such as 0x80 becomes -128 and sets the high bits
    // in the xor chain below.
    val first = bytes[xorSeed xor firstMask].toInt()
    val shortSeed = ShortMask.value()
    val secondMask = (0x4f3796ae or 0x7b139365) and (1329043118.inv() or 2064880485.inv())
    val second = bytes[shortSeed xor secondMask].toInt()
    val combined = second xor first
    val third = bytes[((222775697.inv() and 0x635456d1) or (1666471633.inv() and 0xd474991)) xor 0x6e131f51].toInt()
    val combined2 = combined xor third
    val fourth = bytes[0x43940aee xor 0x43940afc].toInt()
    val hashSeed = HashMask.value()
    val lastMask = 0x6b5f05fc xor 0x9144f2c4.toInt()
    val last = bytes[lastMask xor hashSeed].toInt()
    // Since -1 - x equals x.inv(), this expression is mixed and (xor of the five bytes) by De
    // Morgan's law. For example, mixed 0xFF with an xor of 0x1234 gives 0x34.
    return -1 - ((-1 - mixed) or (-1 - ((combined2 xor fourth) xor last)))
}

/**
 * Reverses a per-position shift: the glyph index of each code point is reduced by (key xor
 * position), and GlyphCodec chooses the codec from the code point itself.
 */
@JvmStatic
fun decryptText(message: String, key: Short): String {
    // message.length counts UTF-16 units and is at least the number of code points, so the array
    // is large enough and String(codes, 0, i) keeps only the filled slots.
    val codes = IntArray(message.length)
    val reader = CodePointReader(message)
    var i = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        // For example, with key 5 the offsets are 5, 4, 7, 6 at positions 0, 1, 2, 3; one position
        // is counted per code point, not per char.
        codes[i] = codec.fromIndex(codec.toIndex(codePoint) - (key.toInt() xor i))
        i++
    }

    return String(codes, 0, i)
}

/**
 * A null argument clears the shared field; a later call replaces the previous field.
 */
fun setSearchField(search: EditText?) {
    InputState.inputField = search
}

/**
 * Returns false when packageInfo or its requestedPermissions array is null. An empty permissions
 * list returns true whenever the array exists, because containsAll of an empty list is true.
 */
fun hasRequestedPermissions(packageInfo: PackageInfo?, permissions: List<String>): Boolean {
    if (packageInfo != null && packageInfo.requestedPermissions != null) {
        // Matching is exact string equality and ignores order and duplicates in either list.
        return Arrays.asList<String>(*packageInfo.requestedPermissions).containsAll(permissions)
    }
    return false
}

/**
 * base and shift both come from ShortMask.value() with different constant masks, so this decoding
 * tracks that value.
 */
fun decodeEmbeddedText(): String {
    val baseMask = 0x2393d422 xor 0x2393f886
    val shiftMask = 0x5fc6f11e xor 0x5fc6f10e
    val base = (ShortMask.value() xor baseMask).toShort()
    val shift = (ShortMask.value() xor shiftMask).toShort()
    val codes = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    while (reader.hasMore()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.of(codePoint)
        // The glyph index is lowered by base + index and then raised by shift. For example, at
        // index 3 the code adds shift - base - 3.
        codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (base + index) + shift)
        index++
    }
    return String(codes, 0, index)
}

/**
 * Ensures the parent directory and then the directory itself through ensureDirectory before
 * listing; an IOException from that step propagates to the caller.
 */
@Throws(IOException::class)
fun clearFilesIn(directory: File) {
    ViewBindingFactory6.ensureDirectory(directory.parentFile)
    ViewBindingFactory6.ensureDirectory(directory)
    val files = directory.listFiles()
    // listFiles returns null when the path is not a readable directory, and in that case nothing
    // is deleted.
    if (files == null) return

    // Removes only regular files at the top level; subdirectories and their contents are left
    // alone, and the delete result is not checked.
    for (file in files) {
        if (file.isFile) {
            file.delete()
        }
    }
}

    @JvmStatic
    fun decodeString(text: String, key1: Short): String = BindingFactory6.decryptText(text, key1)

    /**
     * Same behaviour as decodeString: it passes text and key straight to decryptText.
     */
    @JvmStatic
    fun getSeededString(text: String, key1: Short): String = BindingFactory6.decryptText(text, key1)

    /**
     * A third alias with identical behaviour; it is named valueOf but performs the same decoding
     * as the two methods above.
     */
    @JvmStatic
    fun valueOf(text: String, key1: Short): String = BindingFactory6.decryptText(text, key1)
}
