/*
 * Turns sort orders into display labels, inflates item and sheet layouts into binding objects, and
 * assembles bindings by looking up the child views of an already inflated root. Labels, error
 * messages and a file path are produced at run time, by an external decoder or by an inline
 * per-code-point loop, keyed by 16-bit values mixed from the seed sources. Layout and view ids are
 * also computed from constants and seed values, so which layout or child is used depends on what
 * those sources return. Each bind method searches for children in a fixed order and fails at the
 * first one that is absent. That failure is a NullPointerException whose message ends with that
 * child's resource name. The two @JvmStatic members at the end forward to the decoders.
 */
package app.ui

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings

import com.garvario.mymobione.home.usepoints2.filter.SortType
import com.facebook.shimmer.ShimmerFrameLayout
import app.ui.NativeSeedHolder as MaskSource

/**
 * A stateless singleton: every member reads only its arguments and the seed sources, so callers
 * may use it from anywhere without first creating or setting up anything.
 */
object ViewBinders7 {
    /**
     * Each of the four handled orders produces its label through a different decoding path, with
     * its own key derivation. The keys come from live seed calls, so a label is only correct when
     * the seed sources return the values those masks expect.
     */
    fun sortTypeLabel(type: SortType): String {
        return when (type) {
            // The key is the low 16 bits of the seed xor a constant mask. For example,
            // 0x12345678.toShort() keeps 0x5678, so any higher seed bits do not reach the decoder.
            SortType.MONTH_ASC -> ShiftDecoder.decode(
                "",
                (RandomSource3.nextInt3() xor ((2046820822.inv() and 0x7a004295) or (2046837397.inv() and 0x7a0001d6))).toShort()
            )
            SortType.POINT_DESC -> {
                val mask = 0x5e3a4b99 xor 0x554f1013
                // The form (c.inv() and m) or (m.inv() and c) is m xor c. Here the decimal and hex
                // constants are the same Int, so the key is mask xor that constant, and the seed
                // is mixed in on the next lines.
                val key = ((-192229843).inv() and mask) or (mask.inv() and 0xf48ace2d.toInt())
                val seed = RandomSource.getSeedInt()
                // This decoder takes two keys. Both are truncated to Short, and each comes from
                // its own RandomSource.getSeedInt() call, made in the order written.
                ViewBindingFactory7.decodeString(
                    "",
                    (key xor seed).toShort(),
                    (RandomSource.getSeedInt() xor (((-1505519863).inv() and 0x59bc07e4) or (1505495012.inv() and 0xa6439709.toInt()))).toShort()
                )
            }
            SortType.POINT_ASC -> {
                val base = (1411577687.inv() and 0x3e4eec2b) or (1045359659.inv() and 0x5422f757)
                val shiftMask = (base or 0x6a6c5101) and (base.inv() or 1785483521.inv())
                val mix = 0x26487579 xor 0x662a278a
                val offsetMask = (mix or 0x40626230) and (mix.inv() or 1080189488.inv())
                val shiftSeed = RandomSource3.nextInt3()
                // shift and offset each keep only the low 16 bits of seed xor mask. Short plus Int
                // in Kotlin yields an Int, so the arithmetic inside the loop runs at full Int
                // width.
                val shift = (shiftSeed xor shiftMask).toShort()
                val offsetSeed = RandomSource3.nextInt3()
                val offset = (offsetSeed xor offsetMask).toShort()
                // Decodes the obfuscated text one code point at a time.
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    // The mapper is chosen per code point. toValue and fromValue then work in that
                    // mapper's value space, so mixed kinds of characters each round-trip through
                    // their own mapping.
                    val mapper = CharMapper.of(code)
                    val value = mapper.toValue(code)
                    val step = shift + index
                    // Output = value + shift + index - offset. For example, shift 3, index 2,
                    // value 10 and offset 1 give 3 + 2 + 10 - 1 = 14 before fromValue maps it back
                    // to a code point.
                    codes[index] = mapper.fromValue(step + value - offset)
                    index++
                }
                // Only the first index entries are turned into a String, so unused slots, left
                // when surrogate pairs fold two chars into one code point, are dropped.
                String(codes, 0, index)
            }
            SortType.MONTH_DESC -> {
                val maskSeed = MaskSource.nextMask()
                // This has the form (c.inv() and s) or (s.inv() and c) with the two constants
                // equal as Ints, so mask is maskSeed xor that constant.
                val mask = ((-885196351).inv() and maskSeed) or (maskSeed.inv() and 0xcb3cf9c1.toInt())
                val keySeed = RandomSource2.nextInt2()
                val shift = (mask xor keySeed).toShort()
                // factor is a Short, and index * factor promotes to Int. The per-position term
                // therefore grows linearly, for example 0, 5, 10 for factor 5.
                val factor = (RandomSource2.nextInt2() xor ((261101027.inv() and 0xf90201f) or (261103647.inv() and 0xf9015e3))).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.of(code)
                    val value = mapper.toValue(code)
                    val product = index * factor
                    // Unlike the additive loops, this one subtracts shift xor (index * factor).
                    // For example, shift 6, index 1, factor 3 and value 20 give 20 - (6 xor 3) =
                    // 20 - 5 = 15.
                    codes[index] = mapper.fromValue(value - (shift.toInt() xor product))
                    index++
                }
                String(codes, 0, index)
            }
            SortType.CARD_ASC -> {
                // keyMask and offsetMask each take one seed call before the key and offset seeds
                // are drawn. shift ends up mixing a RandomSource2 value with a SeedSource value,
                // while offset mixes two SeedSource values.
                val keyMask = RandomSource2.nextInt2() xor (0x485a8212 xor 0x7c7ea761)
                val offsetMask = SeedSource.nextSeed() xor ((597173245.inv() and 0x5ba61147) or (1537610055.inv() and 0x239823fd))
                val keySeed = SeedSource.nextSeed()
                val shift = (keyMask xor keySeed).toShort()
                val offsetSeed = SeedSource.nextSeed()
                val offset = (offsetSeed xor offsetMask).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CharMapper.of(code)
                    // The position-dependent amount shift + index is subtracted first, and offset
                    // is added back on the next line. For example, value 30, shift 4, index 1 and
                    // offset 2 give 30 - 5 + 2 = 27.
                    val value = mapper.toValue(code) - (shift + index)
                    codes[index] = mapper.fromValue(value + offset)
                    index++
                }
                String(codes, 0, index)
            }
            // SortType also holds the other lists' orders
            else -> ""
        }
    }
    
    /**
     * Both convenience inflaters pass a null parent and attachToRoot false, so the returned root
     * has no parent layout params until the caller adds it somewhere.
     */
    fun inflateTopBinding(inflater: LayoutInflater): InputFormBinding = BindingInflaters.inflateInputForm(inflater, null, false)
    fun inflateSheetBinding(inflater: LayoutInflater): RecyclerBinding5 = BindingInflaters.inflateRecycler(inflater, null, false)
    /**
     * Reports loading as finished and closes the dialog when there is no member item; otherwise it
     * only reports loading as started and leaves the dialog open.
     */
    fun applyDialogResult(dialog: MemberTermsDialog, view: View?) {
        if (dialog.memberItem == null) {
            dialog.listener?.onLoadingChanged(false)
            dialog.dismiss()
        } else dialog.listener?.onLoadingChanged(true)
    }
    
    fun inflateListBinding(inflater: LayoutInflater): FrameViewsBinding = BindingInflaters.inflateFrameViews(inflater, null, false)
    /**
     * Standard binding-inflate shape. The layout is inflated against the group for layout params
     * but never attached by the inflater. When z is true the view is added explicitly, and a null
     * group then throws at the !! assertion.
     */
    fun inflateItemBinding(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): ListBinding4 {
        val seed = RandomSource3.nextInt3()
        // The layout id has the form (s or c) and (s.inv() or c.inv()), which equals s xor c when
        // the two constants match, as they do here. The resource inflated therefore depends on
        // RandomSource3's value.
        val view = inflater.inflate((seed or 0x4898580e) and (seed.inv() or 1217943566.inv()), group, false)
        if (z) group!!.addView(view)
        // The binder receives the inflated root whether or not it was attached, so binding works
        // the same for both values of z.
        return ViewBindingFactory.bindListView(view)
    }
    
    fun inflateCardBinding(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): ItemRowBinding4 {
        val seed = SeedGenerator.intSeed()
        // The same xor identity applies, with the hex and decimal constants equal as Ints, so the
        // layout id is the SeedGenerator value xor that constant.
        val view = inflater.inflate((seed or 0xe48c0c7e.toInt()) and (seed.inv() or (-460583810).inv()), group, false)
        if (z) group!!.addView(view)
        return ViewBindingFactory.bindImageCard(view)
    }
    
    fun inflateRowBinding(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): GuidelineBinding7 {
        val seed = SeedSource.nextSeed()
        // (c.inv() and s) or (s.inv() and c) with equal constants, giving the SeedSource value xor
        // the constant as the layout id.
        val view = inflater.inflate((120747549.inv() and seed) or (seed.inv() and 0x732761d), group, false)
        if (z) group!!.addView(view)
        return ViewBindingFactory.bindGuidelines(view)
    }
    
    fun inflatePanelBinding(inflater: LayoutInflater): ShapeImageBinding = BindingInflaters.inflateShapeImage(inflater, null, false)
    /**
     * Requires the root to be a LinearLayout holding a FrameLayout and a second child that
     * ViewBinders6 can bind. The cast on the return line throws ClassCastException for any other
     * root type.
     */
    fun bindContentLayout(view: View): FrameBinding7 {
        // The bracketed part is the xor identity over two matching constants, so the first id is
        // three constants xored together and involves no seed.
        var id = ((0x6b1be55b or 0x52b9f0c0) and (1796990299.inv() or 1387917504.inv())) xor 0x46ab1458
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (frameLayout != null) {
            val offset = SplitMixRandom.nextInt()
            val mask = (1740674193.inv() and 0x525098ca) or (1381013706.inv() and 0x67c09491)
            // id is overwritten before the second lookup, so if that lookup fails, the error below
            // names the second child rather than the frame.
            id = offset xor mask
            val relativeView = ViewBindings.findChildViewById<View>(view, id)
            if (relativeView != null) {
                // The second child is bound through another binder and stored as a nested binding,
                // not as a plain view.
                val relative = ViewBinders6.bindRelative(relativeView)
                return FrameBinding7(view as LinearLayout, frameLayout, relative)
            }
        }
        // Reached only when a lookup returned null. id then holds the id of the child that was
        // missing, and getResourceName throws Resources.NotFoundException instead if that id is
        // not a known resource.
        val resourceName = view.resources.getResourceName(id)
        val key = MaskSource.nextMask() xor ((0x2bbb810a or 0xe08713e4.toInt()) and (733708554.inv() or (-528018460).inv()))
        // The message is a decoded prefix followed by the resource name, so the thrown exception
        // identifies exactly which child was absent.
        val message = BindingFactory2.unscrambleText("", (SeedSource.nextSeed() xor key).toShort()) + resourceName
        throw NullPointerException(message)
    }
    
    fun inflateShimmerBinding(inflater: LayoutInflater): ShimmerBinding3 = BindingInflaters.inflateShimmer(inflater, null, false)
    fun inflateShimmerLoadingBinding(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): ShimmerLoadingBinding2 {
        val mask = (0x29cf8d1a or 0x67524e29) and (701467930.inv() or 1733447209.inv())
        // The layout id uses only constants, mixed through the same and/or identity, so this
        // inflater does not depend on any seed source.
        val view = inflater.inflate((831635739.inv() and mask) or (mask.inv() and 0x3191c11b), group, false)
        if (z) group!!.addView(view)
        return ViewBindingFactory.bindShimmerLayout(view)
    }
    
    /**
     * Closes the sheet unconditionally; the view argument does not change the outcome.
     */
    fun dismissDialog(dialog: ContentSheetDialog, view: View?) {
        dialog.dismiss()
    }
    
    fun inflateEntryBinding(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): ConstraintLayoutBinding2 {
        val mask = (0x5ac55050 or 0x3fe55cb3) and (1522880592.inv() or 1071996083.inv())
        // Another constant-only layout id, followed by the usual optional attach and the grid-item
        // binder.
        val view = inflater.inflate((439094568.inv() and mask) or (mask.inv() and 0x1a2c0d28), group, false)
        if (z) group!!.addView(view)
        return ViewBindingFactory.bindGridItem(view)
    }
    
    fun inflateHeaderBinding(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): ImageFrameBinding {
        // The id is built from two masked pairs of constants, with no seed involved.
        val view = inflater.inflate((1418899641.inv() and 0x2b9eb28b) or (731820683.inv() and 0x5492b0b9), group, false)
        if (z) group!!.addView(view)
        return LayoutBindings3.bindFramePanel(view)
    }
    
    fun inflateEmptyBinding(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): CardItemBinding4 {
        val seed = SeedGenerator.intSeed()
        // The constants are equal as Ints, so the id is the SeedGenerator value xor that constant.
        // That is the same seed source used by inflateCardBinding, but with a different constant.
        val view = inflater.inflate(((-460583130).inv() and seed) or (seed.inv() and 0xe48c0f26.toInt()), group, false)
        if (z) group!!.addView(view)
        return ViewBindingFactory.bindCardDetails(view)
    }
    
    /**
     * Looks up, in order, two guidelines, an image, a filtered image and a shimmer container. It
     * returns only if all five exist under a ConstraintLayout root.
     */
    fun bindGuidelineLayout(view: View): ShimmerBannerBinding {
        val mask = 0x7fa7a4b6 xor 0x27337dc5
        // Xor identity over matching constants, so this first id is mask xor 0x279dd891 and fixed
        // at compile time.
        var id = (mask or 0x279dd891) and (mask.inv() or 664656017.inv())
        val startGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
        if (startGuideline != null) {
            val maskSeed = MaskSource.nextMask()
            // The constants are equal as Ints, so this id is the MaskSource value xor that
            // constant.
            id = ((-1271534754).inv() and maskSeed) or (maskSeed.inv() and 0xb435eb5e.toInt())
            val endGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
            if (endGuideline != null) {
                val keySeed = RandomSource2.nextInt2()
                val keyMask = (0x74ac6455 or 0x3f8163a7) and (1957454933.inv() or 1065444263.inv())
                id = keyMask xor keySeed
                val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
                if (imageView != null) {
                    // A constant id; the lookups before and after it depend on seed values.
                    id = 0x5e3d4f03 xor 0x9f17ad5 xor 0x28c537b7
                    val imageFilterView = ViewBindings.findChildViewById<ImageFilterView>(view, id)
                    if (imageFilterView != null) {
                        val seed = RandomSource4.nextInt()
                        val seedMask = 0x77d6a163 xor 0x52ba77ee
                        id = seed xor seedMask
                        val shimmerLayout = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                        if (shimmerLayout != null) {
                            // The root cast assumes the layout's top element is a
                            // ConstraintLayout; any other root throws ClassCastException here.
                            return ShimmerBannerBinding(view as ConstraintLayout, startGuideline, endGuideline, imageView, imageFilterView, shimmerLayout)
                        }
                    }
                }
            }
        }
        // id still holds the last id tried, which is the child that was missing, because each step
        // assigns id before its lookup.
        val resourceName = view.resources.getResourceName(id)
        val errorMask = RandomSource3.nextInt3() xor 0x37946098
        val errorSeed = RandomSource2.nextInt2()
        // Two seed calls are xored with a constant, truncated to 16 bits and passed to
        // OffsetDecoder for the message prefix.
        val message = OffsetDecoder.decode("", (errorSeed xor errorMask).toShort()) + resourceName
        throw NullPointerException(message)
    }
    
    /**
     * Seven children, two images then five texts, must all be found. The first one missing stops
     * the chain and leads to the exception below.
     */
    fun bindStatsLayout(view: View): ItemListBinding {
        val keySeed = RandomSource2.nextInt2()
        val keyMask = 0x3ce0d91 xor 0x48e30a23
        // The first id depends on RandomSource2, so a different seed value makes the lookup search
        // for a different child id.
        var id = keySeed xor keyMask
        val view1 = ViewBindings.findChildViewById<ImageView>(view, id)
        if (view1 != null) {
            id = RandomSource3.nextInt3() xor ((122273040.inv() and 0x4fd4e6b3) or (1339352755.inv() and 0x749bd10))
            val view2 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (view2 != null) {
                id = (0x16bd3f4d or 0x69b43907) and (381501261.inv() or 1773418759.inv())
                val view3 = ViewBindings.findChildViewById<TextView>(view, id)
                if (view3 != null) {
                    id = 0x43f1f51c xor 0x3cf8f34c
                    val view4 = ViewBindings.findChildViewById<TextView>(view, id)
                    if (view4 != null) {
                        val seed = SeedGenerator.intSeed()
                        val seedMask = 0x5bedb701 xor 0xbf64bf0c.toInt()
                        id = seed xor seedMask
                        val view5 = ViewBindings.findChildViewById<TextView>(view, id)
                        if (view5 != null) {
                            val fifthMask = (0x12232955 or 0x3bce2b8d) and (304294229.inv() or 1003367309.inv())
                            // fifthMask comes from the xor identity over matching constants and is
                            // then mixed with another constant in the select form, so this id is
                            // fixed at compile time.
                            id = (1457783993.inv() and fifthMask) or (fifthMask.inv() and 0x56e404b9)
                            val view6 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (view6 != null) {
                                val sixthMask = (982352178.inv() and 0x2a4f175b) or (709826395.inv() and 0x3a8d8132)
                                id = (1875611659.inv() and sixthMask) or (sixthMask.inv() and 0x6fcb900b)
                                val view7 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (view7 != null) {
                                    // Children are passed to the binding in lookup order, and the
                                    // root must be a ConstraintLayout.
                                    return ItemListBinding(view as ConstraintLayout, view1, view2, view3, view4, view5, view6, view7)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val errorSeed = RandomSource2.nextInt2()
        // The message key xors two RandomSource2 calls with a constant, so the key is the low 16
        // bits of value1 xor value2 xor constant.
        val message = MaskDecoder.decode(
            "",
            (RandomSource2.nextInt2() xor ((errorSeed or 0x34243e0e) and (errorSeed.inv() or 874790414.inv()))).toShort()
        ) + resourceName
        throw NullPointerException(message)
    }
    
    /**
     * The root must be a LinearLayout containing a ConstraintLayout, three images, a LinearLayout
     * and two texts, all looked up in that order.
     */
    fun bindProfileLayout(view: View): FourIconBinding {
        var id = 0x44d15e09 xor 0x67d81aa0 xor 0x5c00444b
        val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (constraintLayout != null) {
            // The MaskSource value is xored with a constant to form this id.
            id = MaskSource.nextMask() xor 0xb435e8f3.toInt()
            val view1 = ViewBindings.findChildViewById<ImageView>(view, id)
            if (view1 != null) {
                id = MaskSource.nextMask() xor ((0x4227bc5e or 0xf6125496.toInt()) and (1109900382.inv() or (-166570858).inv()))
                val view2 = ViewBindings.findChildViewById<ImageView>(view, id)
                if (view2 != null) {
                    val seed = SeedSource.nextSeed()
                    id = (121075150.inv() and seed) or (seed.inv() and 0x73775ce)
                    val view3 = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (view3 != null) {
                        id = 0x367e5a39 xor 0x49775943
                        val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (linearLayout != null) {
                            val offset = SplitMixRandom.nextInt()
                            id = (898632953.inv() and offset) or (offset.inv() and 0x35900cf9)
                            val view4 = ViewBindings.findChildViewById<TextView>(view, id)
                            if (view4 != null) {
                                id = ((1199554655.inv() and 0x553f0185) or (1430192517.inv() and 0x477fc05f)) xor 0x6d49c6d7
                                val view5 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (view5 != null) {
                                    // All seven children are present, so the binding is built
                                    // directly from the root and the found views.
                                    return FourIconBinding(view as LinearLayout, constraintLayout, view1, view2, view3, linearLayout, view4, view5)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Unlike the other binders, this one derives the message prefix with an inline loop
        // instead of an external decoder. id still names the missing child.
        val resourceName = view.resources.getResourceName(id)
        val maskSeed = MaskSource.nextMask()
        val offsetSeed = RandomSource3.nextInt3()
        val offsetMask = 0x6550194c xor 0x52c460f7
        val offsetKey = offsetSeed xor offsetMask
        // The two constants are equal as Ints, so shift is the low 16 bits of SeedGenerator value
        // xor MaskSource value xor that constant.
        val shift = (SeedGenerator.intSeed() xor ((maskSeed or 0xcb3ce1b0.toInt()) and (maskSeed.inv() or (-885202512).inv()))).toShort()
        val intSeed = SeedGenerator.intSeed()
        val offset = (intSeed xor offsetKey).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharMapper.of(code)
            // Each output subtracts both shift + index and offset. For example, value 50, shift 2,
            // index 3 and offset 4 give 50 - 5 - 4 = 41.
            codes[index] = mapper.fromValue(mapper.toValue(code) - (shift + index) - offset)
            index++
        }
        val message = String(codes, 0, index) + resourceName
        throw NullPointerException(message)
    }
    
    fun inflateTileBinding(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): CardBinding7 {
        // A constant-only layout id, inflated, optionally attached and passed to bindCard.
        val view = inflater.inflate((0x13c00728 or 0x6ccc07ea) and (331351848.inv() or 1825310698.inv()), group, false)
        if (z) group!!.addView(view)
        return ViewBindingFactory.bindCard(view)
    }
    
    /**
     * Needs a RelativeLayout root with a button, two edit texts, a plain view, a LinearLayout, a
     * ScrollView and five texts, checked in that order.
     */
    fun bindFormLayout(view: View): FormLayoutBinding {
        val maskSeed = MaskSource.nextMask()
        val buttonMask = ((-846736092).inv() and 0x79b23f13) or (2041724691.inv() and 0xcd87d524.toInt())
        // The first id depends on MaskSource, so the button looked up is whichever id that seed
        // produces with the mask.
        var id = maskSeed xor buttonMask
        val button = ViewBindings.findChildViewById<Button>(view, id)
        if (button != null) {
            id = RandomSource.getSeedInt() xor (((-1785841256).inv() and 0x109ccfca) or (278712266.inv() and 0x958e3998.toInt()))
            val text = ViewBindings.findChildViewById<EditText>(view, id)
            if (text != null) {
                // A compile-time id made by xoring two constants.
                id = 0x5377909d xor 0x2c7e911b
                val text1 = ViewBindings.findChildViewById<EditText>(view, id)
                if (text1 != null) {
                    id = RandomSource2.nextInt2() xor 0x4b2d072d
                    val view1 = ViewBindings.findChildViewById<View>(view, id)
                    if (view1 != null) {
                        val seed = RandomSource4.nextInt()
                        id = (627888437.inv() and seed) or (seed.inv() and 0x256cd135)
                        val layout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (layout != null) {
                            id = (2028783639.inv() and 0x7e5cc9a) or (132500634.inv() and 0x78ecc817)
                            val view2 = ViewBindings.findChildViewById<ScrollView>(view, id)
                            if (view2 != null) {
                                id = (608027660.inv() and 0x5b34c1e6) or (1530184166.inv() and 0x243dc40c)
                                val view3 = ViewBindings.findChildViewById<TextView>(view, id)
                                if (view3 != null) {
                                    val seedInt = RandomSource.getSeedInt()
                                    val textMask = (0x258dfd12 or 0xa09f0fd2.toInt()) and (630062354.inv() or (-1600188462).inv())
                                    id = textMask xor seedInt
                                    val view4 = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (view4 != null) {
                                        id = (58114661.inv() and 0x7c7fc467) or (2088748135.inv() and 0x376c265)
                                        val view5 = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (view5 != null) {
                                            val sixthMask = (0x621b6d9a or 0x72383506) and (1645964698.inv() or 1916286214.inv())
                                            id = (1865047701.inv() and sixthMask) or (sixthMask.inv() and 0x6f2a5e95)
                                            val view6 = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (view6 != null) {
                                                id = SeedSource.nextSeed() xor (0x28483c0a xor 0x2f7f4dcd)
                                                val view7 = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (view7 != null) {
                                                    // Twelve found children plus the root go into the
                                                    // binding, in the same order as the lookups.
                                                    return FormLayoutBinding(view as RelativeLayout, button, text, text1, view1, layout, view2,
                                                        view3, view4, view5, view6, view7)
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
        // id names the missing child, because every level assigns it before searching.
        val resourceName = view.resources.getResourceName(id)
        val intSeed = SeedGenerator.intSeed()
        val errorMask = 0x1705064a xor 0x8c8579b6.toInt()
        // The key is the low 16 bits of a RandomSource2 value xor a SeedGenerator value xor a
        // constant mask.
        val message = CodedText.decodeText("", (RandomSource2.nextInt2() xor (intSeed xor errorMask)).toShort()) + resourceName
        throw NullPointerException(message)
    }
    
    /**
     * The longest chain: three input fields, layouts, a status view, a scroll container, a shimmer
     * container, a nested item binding, four texts and two plain views. The binding is returned
     * only if every one of them is found.
     */
    fun bindShimmerLayout(view: View): ShimmerLoadingBinding4 {
        var id = 0x72e7b81e xor 0xdeeb8a6
        val firstInput = ViewBindings.findChildViewById<InputFieldView>(view, id)
        if (firstInput != null) {
            val keySeed = RandomSource2.nextInt2()
            val secondMask = (310303279.inv() and 0x5953df4e) or (1498668878.inv() and 0x127eda2f)
            id = keySeed xor secondMask
            val secondInput = ViewBindings.findChildViewById<InputFieldView>(view, id)
            if (secondInput != null) {
                id = (0x24094f2b or 0x5b004fef) and (604589867.inv() or 1526747119.inv())
                val thirdInput = ViewBindings.findChildViewById<InputFieldView>(view, id)
                if (thirdInput != null) {
                    val seed = RandomSource4.nextInt()
                    // The and/or identity, with the decimal constant equal to the hex one, makes
                    // this id the RandomSource4 value xor that constant.
                    id = (seed or 0x256cd2dc) and (seed.inv() or 627888860.inv())
                    val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (layout != null) {
                        id = SeedGenerator.intSeed() xor 0xe4890eaf.toInt()
                        val layout1 = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                        if (layout1 != null) {
                            id = ((1447256041.inv() and 0x32b73236) or (850866742.inv() and 0x56435fe9)) xor 0x1bfd6cab
                            val statusView = ViewBindings.findChildViewById<StatusView>(view, id)
                            if (statusView != null) {
                                val imageMask = (152828621.inv() and 0x253f3eeb) or (624901867.inv() and 0x91bfacd)
                                id = (imageMask or 0x532dc645) and (imageMask.inv() or 1395508805.inv())
                                val view1 = ViewBindings.findChildViewById<ImageView>(view, id)
                                if (view1 != null) {
                                    val intSeed = SeedGenerator.intSeed()
                                    id = (intSeed or 0xe4890d7d.toInt()) and (intSeed.inv() or (-460780163).inv())
                                    val layout2 = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                    if (layout2 != null) {
                                        id = (0x23c46796 or 0x5ccd6395) and (600074134.inv() or 1556964245.inv())
                                        val view2 = ViewBindings.findChildViewById<NestedScrollView>(view, id)
                                        if (view2 != null) {
                                            id = SplitMixRandom.nextInt() xor 0x35900d96
                                            val layout3 = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                                            if (layout3 != null) {
                                                val itemSeed = SeedGenerator.intSeed()
                                                val itemMask = ((-404769155).inv() and 0x356bd45) or (56016197.inv() and 0xe7dfb67d.toInt())
                                                id = itemMask xor itemSeed
                                                val view3 = ViewBindings.findChildViewById<View>(view, id)
                                                if (view3 != null) {
                                                    // The child view is converted to its own binding
                                                    // immediately, so a failure inside that binder
                                                    // happens before the remaining lookups.
                                                    val itemBinding = ItemBindings.bindItem(view3)
                                                    id = (28903974.inv() and 0x7eb00fbc) or (2125467580.inv() and 0x1b90a26)
                                                    val view4 = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (view4 != null) {
                                                        val fifthMask = (0x21f159b9 or 0xf9f2290) and (569465273.inv() or 262087312.inv())
                                                        id = (1365736760.inv() and fifthMask) or (fifthMask.inv() and 0x51677d38)
                                                        val view5 = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (view5 != null) {
                                                            id = 0x40e66060 xor 0x3fef6658
                                                            val view6 = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (view6 != null) {
                                                                val lastKeySeed = RandomSource2.nextInt2()
                                                                id = (lastKeySeed or 0x4b2d03e2) and (lastKeySeed.inv() or 1261241314.inv())
                                                                val view7 = ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (view7 != null) {
                                                                    val dividerSeed = SeedSource.nextSeed()
                                                                    id = (121073863.inv() and dividerSeed) or (dividerSeed.inv() and 0x73770c7)
                                                                    val view8 = ViewBindings.findChildViewById<View>(view, id)
                                                                    if (view8 != null) {
                                                                        val lastMask = 0x67e020af xor 0x74c858f8
                                                                        id = (lastMask or 0x6c217ffc) and (lastMask.inv() or 1814134780.inv())
                                                                        val view9 = ViewBindings.findChildViewById<View>(view, id)
                                                                        if (view9 != null) {
                                                                            // The root cast requires a ConstraintLayout, and the
                                                                            // arguments follow the lookup order, with the nested
                                                                            // item binding in the middle.
                                                                            return ShimmerLoadingBinding4(view as ConstraintLayout, firstInput, secondInput,
                                                                                thirdInput, layout, layout1, statusView, view1, layout2, view2,
                                                                                layout3, itemBinding, view4, view5, view6, view7, view8, view9)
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
        // Reached from whichever level first got null. id holds that level's id because of the
        // assign-then-lookup order.
        val resourceName = view.resources.getResourceName(id)
        val errorSeed = RandomSource4.nextInt()
        val errorMask = 0x68cde13d xor 0x32a845dd
        // Three values are mixed into the key: the RandomSource3 value, the RandomSource4 value
        // and a constant.
        val message = XorDecoder.decode("", (RandomSource3.nextInt3() xor (errorSeed xor errorMask)).toShort()) + resourceName
        throw NullPointerException(message)
    }
    
    /**
     * Creates fresh request options and sets only the encode format on them.
     */
    fun imageWriterOptions(format: Bitmap.CompressFormat): ImageRequestOptions = ImageRequestOptions().encodeFormat(format)
    /**
     * Builds a path-like string with an inline loop, reads that file's text, and returns true when
     * the text contains a second decoded string.
     */
    fun isFeatureEnabled(): Boolean {
        val seedInt = RandomSource.getSeedInt()
        // The constants are equal as Ints, so mask is the RandomSource value xor that constant.
        // Xoring with the SeedGenerator value then gives the base shift.
        val mask = ((-98850416).inv() and seedInt) or (seedInt.inv() and 0xfa1ba990.toInt())
        val intSeed = SeedGenerator.intSeed()
        val shift = (mask xor intSeed).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val mapper = CharMapper.of(code)
            val value = mapper.toValue(code)
            // The step is three times shift, computed as Int, so for shift 7 each code point is
            // reduced by 21 plus its index.
            val step = shift + shift + shift
            // For example, value 40, shift 7 and index 1 give 40 - (21 + 1) = 18.
            codes[index] = mapper.fromValue(value - (step + index))
            index++
        }
        // The outcome depends entirely on what readFileText returns for the decoded path; this
        // method adds no handling of its own for a missing or unreadable file.
        val text = BindingFactory4.readFileText(String(codes, 0, index))
        val maskSeed = MaskSource.nextMask()
        val keyMask = 0x79dd0be6 xor 0xb2e1ea8c.toInt()
        val key = maskSeed xor keyMask
        val keySeed = RandomSource3.nextInt3()
        // The key is the low 16 bits of a RandomSource3 value xor a MaskSource value xor a
        // constant mask, and it decodes the substring searched for.
        return text.contains(ViewBindingFactory5.decodeText("", (keySeed xor key).toShort()))
    }

    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    /**
     * Also exposed statically to Java, and forwards its single key to the same unscrambler that
     * bindContentLayout uses for its error message.
     */
    @JvmStatic
    fun unScrambleString(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)
}
