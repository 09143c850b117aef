/*
 * Holds helpers that inflate layouts and wire their child views into binding holders, along with
 * two height adjustments and a few bit, byte and text utilities. Each inflate method inflates
 * without attaching, adds the view to the parent only when asked, and then passes the root to
 * BindingFactory5 to build the holder. Each bind method looks up its required children in a fixed
 * order and either returns a holder or throws a NullPointerException naming the first child it
 * could not find. Many layout ids, view ids, keys and message texts are computed at call time from
 * number sources such as KeyProvider, SplitMixRandom, SeedGenerator and RandomSource2 to
 * RandomSource4. Those values therefore depend on what each source returns at the moment of the
 * call.
 */
package app.ui

import androidx.core.view.ViewCompat
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

import com.bumptech.glide.Glide
import com.garvario.mymobione.utils.GarvarioLogger

import java.io.File

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import app.ui.MersenneTwister as KeyProvider
import app.ui.RandomSource as SeedProvider
import app.ui.NativeSeedHolder as SeedSource
import com.garvario.mymobione.R

/**
 * Stateless singleton: no method here keeps state between calls, and all shared values live in the
 * number sources and in DefaultValues2.
 */
object LayoutBinders4 {

/**
 * Delegates to LayoutBinders11 with a null parent and no attach, so the root gets no layout params
 * from a parent. inflateSummaryBinding, inflateTitleBinding, inflateGridBinding,
 * inflateSheetBinding and inflateMenuBinding follow the same pattern.
 */
fun inflateItemBinding(inflater: LayoutInflater): LinearLayoutBinding {
    return LayoutBinders11.inflateAndAttach(inflater, null, false)
}

fun inflateRowBinding(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): RootLayoutBinding {
    // The layout id is KeyProvider.nextInt() XORed with a constant mask. The id is only valid if
    // the provider returns the expected value at this call. Inflating with attachToRoot false
    // still lets the parent supply layout params.
    val view = inflater.inflate(KeyProvider.nextInt() xor ((1269566740.inv() and 0x4c9e7b98) or (1285454744.inv() and 0x4bac0d14)), group, false)
    if (attach) {
        // If attach is true, group must be non-null, or the !! throws a NullPointerException. The
        // view is added after inflation so the binding is built from the same root either way.
        group!!.addView(view)
    }
    return BindingFactory5.bindConstraintLayout(view)
}

fun getPhotoCacheDir(context: Context, s: String): File? {
    // Passes the cache name straight to Glide and returns its File. The result is null when Glide
    // cannot provide the directory, so callers must handle null.
    return Glide.getPhotoCacheDir(context, s)
}

// Caps the layout at a share of the screen height, or pads the panel below a minimum height.
fun clampLayoutHeight(context: Context, layout: LinearLayout, binding: DetailBinding6) {
    // Both limits scale with the current display height in pixels. They are recomputed on every
    // call, so rotation or a resize is reflected.
    val heightPixels = context.resources.displayMetrics.heightPixels
    // The upper fraction comes from a Float bit pattern and the lower one from a Double bit
    // pattern. Each product is truncated toward zero by toInt().
    val maxHeight = (heightPixels * Float.fromBits(0x21f2593b xor 0x1eacc83b)).toInt()
    val minHeight = (heightPixels * Double.fromBits((0x361a160a5ca9db13L or 0x9fa160a5ca9db13L) and (0x9fa160a5ca9db13L.inv() or 3898452661202705171L.inv()))).toInt()
    // layout.height is the last laid-out size, so the result depends on whether layout has already
    // been measured.
    if (layout.height > maxHeight) {
        // Mutates the existing LayoutParams in place, so requestLayout() is needed for the new
        // height to take effect.
        layout.layoutParams.height = maxHeight
        layout.requestLayout()
    } else if (layout.height < minHeight) {
        // Pads rightPanel at the bottom by the shortfall, copying left, top and right padding from
        // layout rather than from rightPanel. For example, if minHeight were 600 and layout.height
        // 450, the bottom padding becomes 150.
        binding.rightPanel.setPadding(layout.paddingLeft, layout.paddingTop, layout.paddingRight, minHeight - layout.height)
    }
}

fun inflateHeaderBinding(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ContainerBinding3 {
    // The id comes from RandomSource3.nextInt() XOR a constant. The root is expected to be a
    // RelativeLayout for bindRelativeLayout.
    val view = inflater.inflate(RandomSource3.nextInt() xor 0x48985818, group, false)
    if (attach) {
        group!!.addView(view)
    }
    return BindingFactory5.bindRelativeLayout(view)
}

fun inflateFooterBinding(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): TextPairBinding2 {
    val seed = SeedGenerator.intSeed()
    // The mask is built only from constants, so it is the same on every call. Only the seed part
    // of the id can vary.
    val mask = (0x7705a387 or 0x9389ac51.toInt()) and (1996858247.inv() or (-1819693999).inv())
    val view = inflater.inflate(seed xor mask, group, false)
    if (attach) {
        group!!.addView(view)
    }
    return BindingFactory5.bindTwoTextViews(view)
}

fun inflateDetailBinding(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ImageTextBinding10 {
    // Same inflate, attach and bind sequence as inflateHeaderBinding, but the id is drawn from
    // RandomSource4.
    val view = inflater.inflate(RandomSource4.nextInt() xor 0x2569d3d4, group, false)
    if (attach) {
        group!!.addView(view)
    }
    return BindingFactory5.bindImageAndText(view)
}

fun inflateSummaryBinding(inflater: LayoutInflater): PairInfoBinding {
    return LayoutBinders11.inflatePairInfo(inflater, null, false)
}

fun inflateTitleBinding(inflater: LayoutInflater): LoadingBinding {
    return LayoutBinders11.inflateLoading(inflater, null, false)
}

fun bindSimpleRow(view: View): LabelBinding {
    // The id is fixed by constant arithmetic, unlike most ids in this object, which also depend on
    // a number source.
    val id = (1156304970.inv() and 0x3be2d6b7) or (1004721847.inv() and 0x44ebd04a)
    val label = ViewBindings.findChildViewById<TextView>(view, id)
    if (label != null) {
        // The root must be a RelativeLayout, or this cast throws ClassCastException.
        return LabelBinding(view as RelativeLayout, label)
    }
    // Resolves the missing child's id to its resource name for the error message. Resources throws
    // NotFoundException if the id is unknown.
    val resourceName = view.resources.getResourceName(id)
    val mask = SeedProvider.nextInt() xor ((0x6a34d28c or 0x6fd0e8f1) and (1781846668.inv() or 1875962097.inv()))
    // Truncated to Short, so only the low 16 bits of the XOR survive.
    val key = (SeedProvider.nextInt() xor mask).toShort()
    val decoded = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    // For each character, CipherOperation picks an operation from the character. The loop then
    // combines twice the key plus the index with a salt cycled through ShortLookup.values by index
    // modulo its size. The unmasked code point is stored at the same index.
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val operation = CipherOperation.forIndex(ch)
        val salt = ShortLookup.values[index % ShortLookup.values.size]
        decoded[index] = operation.unmask(((key + key + index) xor salt.toInt()) + operation.mask(ch))
        index++
    }
    // The exception text is the decoded prefix followed by the resource name. This method never
    // returns normally past this point.
    throw NullPointerException(String(decoded, 0, index) + resourceName)
}

fun inflatePanelBinding(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ProfileBinding4 {
    val seed = RandomSource3.nextInt()
    // The mask is constant, while the seed drawn just before it from RandomSource3 varies. The
    // inflated root goes to bindScrollContent.
    val mask = (0x1753cffe or 0x5fcb9777) and (391368702.inv() or 1607178103.inv())
    val view = inflater.inflate(seed xor mask, group, false)
    if (attach) {
        group!!.addView(view)
    }
    return BindingFactory5.bindScrollContent(view)
}

fun inflateGridBinding(inflater: LayoutInflater): CardListBinding {
    return LayoutBinders11.inflateCardList(inflater, null, false)
}

fun bindCardRows(view: View): TabsBinding {
    // id is reassigned before every lookup. When a lookup fails, id therefore still holds the id
    // that was not found, and the error path reports that one.
    var id = SeedSource.nextInt() xor (-1271534691)
    val firstBanner = ViewBindings.findChildViewById<InfoBannerView>(view, id)
    if (firstBanner != null) {
        id = (1951407385.inv() and 0xb591c3f) or (190389311.inv() and 0x74501d19)
        val secondBanner = ViewBindings.findChildViewById<InfoBannerView>(view, id)
        if (secondBanner != null) {
            id = (0x291ae59a or 0x5613e4bd) and (689628570.inv() or 1444144317.inv())
            val thirdBanner = ViewBindings.findChildViewById<InfoBannerView>(view, id)
            if (thirdBanner != null) {
                id = ((1740232427.inv() and 0x22f8074a) or (586680138.inv() and 0x67b9d6eb)) xor 0x3a48d089
                val fourthBanner = ViewBindings.findChildViewById<InfoBannerView>(view, id)
                if (fourthBanner != null) {
                    id = SplitMixRandom.nextInt() xor (0x4884a989 xor 0x7d14a3bb)
                    val container = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (container != null) {
                        // Requires all four banners and the container to be present, with the root
                        // a LinearLayout. The argument order matches TabsBinding's constructor.
                        return TabsBinding(view as LinearLayout, firstBanner, secondBanner, thirdBanner, fourthBanner, container)
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    val mask = (0x6b1ac8dd or 0x94e566df.toInt()) and (1796917469.inv() or (-1796905249).inv())
    val key = (SeedSource.nextInt() xor mask).toShort()
    // Both key and offset are truncated to Short, and each draws its own SeedSource value, so they
    // are consumed in that order.
    val offset = (SeedSource.nextInt() xor (((-533963396).inv() and 0x1fd38d28) or (533957928.inv() and 0xe02c5d7c.toInt()))).toShort()
    val decoded = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val operation = CipherOperation.forIndex(ch)
        // Each output code point is unmasked from key plus index plus the masked character plus
        // offset.
        decoded[index] = operation.unmask(key + index + operation.mask(ch) + offset)
        index++
    }
    throw NullPointerException(String(decoded, 0, index) + resourceName)
}

fun bindImageGrid(view: View): ImageGridBinding {
    // The first two ids come from number sources. The guideline's id also comes from KeyProvider,
    // and the last two ids are fixed constants.
    var id = SplitMixRandom.nextInt() xor 0x35900943
    val firstImage = ViewBindings.findChildViewById<ImageFilterView>(view, id)
    if (firstImage != null) {
        id = KeyProvider.nextInt() xor 0x73777a5
        val secondImage = ViewBindings.findChildViewById<ImageFilterView>(view, id)
        if (secondImage != null) {
            id = KeyProvider.nextInt() xor 0x737768a
            val guideline = ViewBindings.findChildViewById<Guideline>(view, id)
            if (guideline != null) {
                id = ((1503569190.inv() and 0x621f0d25) or (1646202149.inv() and 0x599ea526)) xor 0x4488aa5a
                val thirdImage = ViewBindings.findChildViewById<ImageFilterView>(view, id)
                if (thirdImage != null) {
                    id = (0x4a855f4b or 0x358c5a21) and (1250254667.inv() or 898390561.inv())
                    val fourthImage = ViewBindings.findChildViewById<ImageFilterView>(view, id)
                    if (fourthImage != null) {
                        // The root must be an ImageGridLayout. The guideline sits between the
                        // second and third images in the constructor, matching the lookup order.
                        return ImageGridBinding(view as ImageGridLayout, firstImage, secondImage, guideline, thirdImage, fourthImage)
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    val mask = SeedProvider.nextInt() xor ((0x32f51867 or 0xc8eee7a8.toInt()) and (854923367.inv() or (-923867224).inv()))
    // The key mixes RandomSource2 with a mask built from SeedProvider, so both sources are read
    // during the error path.
    val key = (RandomSource2.nextInt() xor mask).toShort()
    val decoded = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val operation = CipherOperation.forIndex(ch)
        // Subtracts three times the key plus the index from each masked character before
        // unmasking.
        decoded[index] = operation.unmask(operation.mask(ch) - (key + key + key + index))
        index++
    }
    throw NullPointerException(String(decoded, 0, index) + resourceName)
}

fun bindHeaderBar(view: View): ConstraintPanelBinding {
    var id = (0x3723516d or 0x482a530c) and (925061485.inv() or 1210733324.inv())
    val icon = ViewBindings.findChildViewById<ImageView>(view, id)
    if (icon != null) {
        id = 0x53b1428b xor 0x2cb8407d
        val divider = ViewBindings.findChildViewById<View>(view, id)
        if (divider != null) {
            id = RandomSource4.nextInt() xor 0x256cd142
            val content = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (content != null) {
                id = RandomSource2.nextInt() xor ((16494441.inv() and 0x4bd6ae84) or (1272360580.inv() and 0xfbaf69))
                // The included layout is found as a plain View and wrapped by
                // IncludedBindings.bind before title is looked up. If that wrapping throws, title
                // and subtitle are never checked.
                val includedView = ViewBindings.findChildViewById<View>(view, id)
                if (includedView != null) {
                    val included = IncludedBindings.bind(includedView)
                    id = RandomSource2.nextInt() xor 0x4b2d005b
                    val title = ViewBindings.findChildViewById<TextView>(view, id)
                    if (title != null) {
                        id = (98298243.inv() and 0x7ad2ef2d) or (2060644141.inv() and 0x5dbe983)
                        val subtitle = ViewBindings.findChildViewById<TextView>(view, id)
                        if (subtitle != null) {
                            // Requires a ConstraintLayout root, and all six children must be
                            // present.
                            return ConstraintPanelBinding(view as ConstraintLayout, icon, divider, content, included, title, subtitle)
                        }
                    }
                }
            }
        }
    }
    val resourceName = view.resources.getResourceName(id)
    // The seed is read from RandomSource2 before SeedGenerator and KeyProvider, and that order
    // fixes which values feed the key and the offset.
    val seed = RandomSource2.nextInt()
    val mask = SeedGenerator.intSeed() xor 0x9b800640.toInt()
    val key = (KeyProvider.nextInt() xor (seed xor 0x34245a2d)).toShort()
    val offset = (KeyProvider.nextInt() xor mask).toShort()
    // LabelDecoder.decode builds the message prefix from the key and offset, and the missing
    // resource name is appended to it.
    throw NullPointerException(LabelDecoder.decode("", key, offset) + resourceName)
}

fun inflateSheetBinding(inflater: LayoutInflater): SheetBinding {
    return LayoutBinders11.inflateSheet(inflater, null, false)
}

/**
 * group is non-null here, so attaching cannot fail on a null parent the way the other inflate
 * methods can.
 */
fun inflateRowItemBinding(inflater: LayoutInflater, group: ViewGroup, attach: Boolean): RowItemBinding {
    val view = inflater.inflate(SeedProvider.nextInt() xor 0x8517f7e1.toInt(), group, false)
    if (attach) {
        group.addView(view)
    }
    return BindingFactory5.bindRowItem(view)
}

fun bindFormViews(view: View): ProductItemBinding {
    // Twelve children are resolved in order: three sections, four icons, the details layout and
    // four texts. The first one missing stops the chain.
    var id = (0x4c255c78 xor 0x7821fd9c) xor 0x4b0da0ed
    val firstSection = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
    if (firstSection != null) {
        id = 0x11741fd5 xor 0x3b4b8ecb xor 0x55369014
        val secondSection = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (secondSection != null) {
            id = RandomSource2.nextInt() xor ((0x2254093d or 0x69790ded) and (575932733.inv() or 1769541101.inv()))
            val thirdSection = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (thirdSection != null) {
                id = ((0x2fae62b or 0x17591ebf) and (49997355.inv() or 391716543.inv())) xor 0x6aaafaa4
                val firstIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                if (firstIcon != null) {
                    id = SplitMixRandom.nextInt() xor 0x35900b98
                    val secondIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (secondIcon != null) {
                        id = ((1459413678.inv() and 0x9dfe497) or (165667991.inv() and 0x56fce2ae)) xor 0x202a049b
                        val thirdIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (thirdIcon != null) {
                            id = (1992442793.inv() and 0x9cb410a) or (164315402.inv() and 0x76c243a9)
                            val fourthIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (fourthIcon != null) {
                                id = SeedProvider.nextInt() xor 0x8512f450.toInt()
                                val details = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (details != null) {
                                    id = SeedGenerator.intSeed() xor ((0x7095b6ce or 0x941cbd1e.toInt()) and (1888859854.inv() or (-1810055906).inv()))
                                    val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (firstText != null) {
                                        id = RandomSource3.nextInt() xor 0x489d5c5f
                                        val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (secondText != null) {
                                            id = SeedGenerator.intSeed() xor ((0x28e7513a or 0xcc6e586b.toInt()) and (686248250.inv() or (-865183637).inv()))
                                            val thirdText = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (thirdText != null) {
                                                id = 0x56e483ac xor 0x29ed84a3
                                                val fourthText = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (fourthText != null) {
                                                    // The root must be a LinearLayout. The constructor
                                                    // arguments follow the same order as the lookups.
                                                    return ProductItemBinding(view as LinearLayout, firstSection, secondSection, thirdSection, firstIcon, secondIcon, thirdIcon, fourthIcon, details, firstText, secondText, thirdText, fourthText)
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
    val seed = SeedGenerator.intSeed()
    // The message key comes from SplitMixRandom XOR SeedGenerator's seed and a constant, truncated
    // to Short, and MessageDecoder builds the text from it.
    val message = MessageDecoder.decode("", (SplitMixRandom.nextInt() xor (seed xor 0x9b805761.toInt())).toShort()) + resourceName
    throw NullPointerException(message)
}

fun inflateMenuBinding(inflater: LayoutInflater): FormBinding3 {
    return LayoutBinders11.inflateForm(inflater, null, false)
}

// Shrinks the scrolling area so the sheet fits within 80% of the screen height.
fun resizeSheetContent(secureLayoutBinding: LottieMessageDialog) {
    try {
        // For example, on a 2000-pixel-high screen the cap is 1600.
        val maxHeight = (secureLayoutBinding.context.resources.displayMetrics.heightPixels * 0.8f).toInt()
        // The change is made only when header overflows the cap and both animation and container
        // have a positive measured height. The positive-height checks keep zero-height, unmeasured
        // views from feeding into the subtraction.
        if (secureLayoutBinding.binding.header.height > maxHeight &&
            secureLayoutBinding.binding.animation.height > 0 &&
            secureLayoutBinding.binding.container.height > 0
        ) {
            val layoutParams = secureLayoutBinding.binding.scroll.layoutParams
            // The scroll area gets whatever is left after animation and container. With a cap of
            // 1600, an animation of 300 and a container of 200, the scroll height is 1100.
            layoutParams.height = maxHeight - secureLayoutBinding.binding.animation.height - secureLayoutBinding.binding.container.height
            // Assigning layoutParams back, rather than only mutating them, makes View request a
            // new layout.
            secureLayoutBinding.binding.scroll.layoutParams = layoutParams
        }
    } catch (e: Exception) {
        // Any exception is logged through the app's logger and swallowed, so a failed resize
        // leaves the sizes unchanged.
        GarvarioLogger.loge(e)
    }
}

fun blendBits(i: Int, j: Int, k: Int): Int {
    // i + j - (i or j) equals i and j, because a + b = (a or b) + (a and b) even with Int
    // overflow. Since -1 - x is the bitwise inverse, left works out to (i and j) or (i and k).
    val left = -1 - ((-1 - (i + j - (i or j))) and (-1 - (i and k)))
    val right = j and k
    // left + right - (left and right) equals left or right, so the result is (i and j) or (i and
    // k) or (j and k), the bitwise majority. For example, i=12, j=10 and k=6 give 8 or 4 or 2 =
    // 14.
    return left + right - (left and right)
}

/**
 * paramKey is the key material, iv is the initialization vector, and the bytes passed as secretKey
 * are the input to the cipher.
 */
fun decryptBytes(secretKey: ByteArray, paramKey: ByteArray, iv: ByteArray): ByteArray {
    val ivSpec = IvParameterSpec(iv)
    val mask = (0x426194ab or 0xe042815) and (1113691307.inv() or 235153429.inv())
    // The key algorithm name is produced by ViewBindingFactory5.decodeText from a key derived from
    // SeedGenerator.
    val keySpec = SecretKeySpec(paramKey, ViewBindingFactory5.decodeText("", (SeedGenerator.intSeed() xor (mask xor 0x4c6593b5)).toShort()))
    val seed = SeedGenerator.intSeed()
    val seedMask = seed xor 0x9b801859.toInt()
    val key = (KeyProvider.nextInt() xor seedMask).toShort()
    val transformation = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val operation = CipherOperation.forIndex(ch)
        // Each code point of the transformation name is the masked character minus (index XOR
        // key), then unmasked.
        transformation[index] = operation.unmask(operation.mask(ch) - (index xor key.toInt()))
        index++
    }
    // Cipher.getInstance throws NoSuchAlgorithmException or NoSuchPaddingException if the built
    // name is not a supported transformation.
    val cipher = Cipher.getInstance(String(transformation, 0, index))
    // The cipher mode is the XOR of two constants. The key spec and IV are applied together here.
    cipher.init(0xbb572fc xor 0xbb572fe, keySpec, ivSpec)
    // doFinal processes the whole input in one call and throws if the padding or the key does not
    // match the data.
    return cipher.doFinal(secretKey)
}

fun storeLabel(str: String) {
    val builder = StringBuilder()
    val firstSeed = SplitMixRandom.nextInt()
    val firstMask = firstSeed xor (0x601ead54 xor 0x2a87f1e0)
    val secondSeed = SplitMixRandom.nextInt()
    val secondMask = secondSeed xor ((0x772db859 or 0x3db4fa77) and (1999485017.inv() or 1035270775.inv()))
    // key and offset each combine a KeyProvider value with a separate SplitMixRandom-derived mask.
    // All four draws happen in a fixed order.
    val key = (KeyProvider.nextInt() xor firstMask).toShort()
    val offset = (KeyProvider.nextInt() xor secondMask).toShort()
    val decoded = IntArray("".length)
    val cursor = StringCursor("")
    var index = 0
    while (cursor.hasNext()) {
        val ch = cursor.nextChar()
        val operation = CipherOperation.forIndex(ch)
        decoded[index] = operation.unmask(operation.mask(ch) - (key + index) - offset)
        index++
    }
    // Overwrites DefaultValues2.label with the decoded text followed by the current decimal value
    // of NumericState.count.
    DefaultValues2.label = builder.append(String(decoded, 0, index)).append(NumericState.count.toString()).toString()
}

    /**
     * Static entry point that gives the same result as bindHeaderBar, including its exception when
     * a child is missing.
     */
    @JvmStatic
    fun bindDetailViews(view: View): ConstraintPanelBinding = LayoutBinders4.bindHeaderBar(view)

    @JvmStatic
    fun inflateFormBinding(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ListScreenBinding {
        // Unlike the other inflate methods, this one uses a fixed layout resource rather than a
        // computed id.
        val root = inflater.inflate(R.layout.list_screen, parent, false)
        if (attach) {
            parent!!.addView(root)
        }
        return BindingFactory5.bindDetailScreen(root)
    }

/** SHA-256's majority function Maj, used by [ViewBinders5.sha256Digest]. */
@JvmStatic
fun majority(x: Int, y: Int, z: Int): Int = (x and y) xor (x and z) xor (y and z)

    /**
     * requireViewById throws IllegalArgumentException on the first missing child instead of
     * returning null. The root must be an IrregularShadowLayout, or the cast throws.
     */
    @JvmStatic
    fun bindImageGuideViews(view: View): ImageFilterBinding = ImageFilterBinding(
        view as IrregularShadowLayout,
        ViewCompat.requireViewById<ImageFilterView>(view, R.id.image_filter_view),
        ViewCompat.requireViewById<ImageFilterView>(view, R.id.image_filter_view2),
        ViewCompat.requireViewById<Guideline>(view, R.id.guideline2),
        ViewCompat.requireViewById<ImageFilterView>(view, R.id.image_filter_view3),
        ViewCompat.requireViewById<ImageFilterView>(view, R.id.image_filter_view4),
    )
}
