/*
 * Gathers view-layer helpers for this package: inflating and binding layouts, capping a sheet
 * panel's height, mapping screen states to list items, finding reflective methods and launching an
 * email chooser. Inflate helpers either hand off to ViewBindingHelper with no parent, or inflate
 * against a given parent without attaching, add the root themselves when asked, and then pass it
 * to a ViewBindingFactories2 binder. Bind helpers look up each required child and throw when one
 * is absent. Several resource ids, keys and message texts are computed at call time from provider
 * values XORed with constants, so nothing is cached between calls.
 */
package app.ui

import com.garvario.mymobione.R
import androidx.core.view.ViewCompat
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Method
import app.ui.SeedGenerator as MaskProvider
import app.ui.NativeSeedHolder as NonceProvider
import app.ui.RandomSource as OffsetProvider
import app.ui.RandomSource2 as SaltProvider
import app.ui.RandomSource4 as ShiftProvider
import app.ui.MersenneTwister as TweakProvider

/**
 * Holds no state, so its functions can be called in any order and from any caller that supplies
 * the needed views.
 */
object LayoutHelper {

    /** Keeps a sheet's scrolling panel within four fifths of the screen, so that the sheet shows whole. */
    fun adjustHeight(context: Context, panel: View, binding: StatementCreditViewCouponDetailDialogBinding) {
        // The limit is 80% of screen height minus the icon's current height. For example, a 2000
        // px screen and a 100 px icon give 1600 − 100 = 1500. The icon must already be laid out;
        // otherwise its height reads as 0 and the limit is not reduced.
        val maxHeight = (ViewHelper.getScreenHeight(context) * 0.8f).toInt() - binding.icon.height
        // Panels at or below the limit keep their layout params untouched.
        if (panel.height > maxHeight) {
            // Reassigning layoutParams, rather than only changing the height field, makes the view
            // request a fresh layout pass.
            panel.layoutParams = panel.layoutParams.apply { height = maxHeight }
        }
    }

    /**
     * Builds an email intent with recipient, subject and body, wraps it in a chooser and starts it
     * from the given context. Null recipient, subject or body each become an empty string, so the
     * intent always carries both extras.
     */
    fun sendEmail(context: Context, emails: String?, subject: String?, body: String?) {
        // Strings below are decoded at runtime from keyed code points
        val schemeSalt = SaltProvider.salt()
        val schemeKey = (schemeSalt xor (0x0d404466 xor 0x0d407abc)).toShort()
        val schemeStep = (SaltProvider.salt() xor (0x0bcb8765 xor 0x0bcb8cd4)).toShort()
        val schemeCodes = IntArray("".length)
        val schemeReader = CodePointReader("")
        var schemeLength = 0
        while (schemeReader.hasNext()) {
            val codePoint = schemeReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            // Table entries repeat cyclically once the text is longer than KeyTable.values.
            val tableEntry = KeyTable.values[schemeLength % KeyTable.values.size]
            // The shift adds the key twice and grows by one step per character. For example, key 3
            // and step 2 at n = 4 give 3 + 3 + 8 = 14, which is XORed with the table entry before
            // the mapped index is added.
            val shift = schemeKey + schemeKey + schemeLength * schemeStep
            schemeCodes[schemeLength] = mapper.fromIndex((tableEntry.toInt() xor shift) + index)
            schemeLength++
        }
        // The rebuilt text becomes the URI scheme and the recipients its scheme-specific part,
        // with no fragment.
        val mailUri = Uri.fromParts(String(schemeCodes, 0, schemeLength), emails ?: "", null)

        // This loop uses no table: character n becomes its mapped index plus the key plus n.
        val actionKey = (SaltProvider.salt() xor ((0x1a5593b9 xor 0x75843471) xor 0x6fd19133)).toShort()
        val actionCodes = IntArray("".length)
        val actionReader = CodePointReader("")
        var actionLength = 0
        while (actionReader.hasNext()) {
            val codePoint = actionReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            // For example, key 5 at n = 2 with index 10 gives fromIndex(17).
            actionCodes[actionLength] = mapper.fromIndex(actionKey + actionLength + index)
            actionLength++
        }
        val intent = Intent(
            String(actionCodes, 0, actionLength),
            mailUri
        )

        // The first extra's key goes through a single-pass decoder that takes one short, derived
        // from a salt call and an offset call.
        val firstExtraSalt = SaltProvider.salt() xor (0x7d982a01 xor 0xb643db1b.toInt())
        val firstExtraOffset = OffsetProvider.offset()
        intent.putExtra(
            MaskDecoder.decode("", (firstExtraSalt xor firstExtraOffset).toShort()),
            subject ?: ""
        )

        // Key and step each combine a separate nonce call with a separate mask call, so four
        // provider calls feed this extra's key.
        val secondExtraLow = NonceProvider.nonce() xor 0xcb3cd1cd.toInt()
        val secondExtraHigh = NonceProvider.nonce() xor (0x6b2c0897 xor 0xa010ec29.toInt())
        val secondExtraKey = (MaskProvider.mask() xor secondExtraLow).toShort()
        val secondExtraStep = (MaskProvider.mask() xor secondExtraHigh).toShort()
        val secondExtraCodes = IntArray("".length)
        val secondExtraReader = CodePointReader("")
        var secondExtraLength = 0
        while (secondExtraReader.hasNext()) {
            val codePoint = secondExtraReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            secondExtraCodes[secondExtraLength] =
                mapper.fromIndex(mapper.toIndex(codePoint) - (secondExtraKey + secondExtraLength) - secondExtraStep)
            secondExtraLength++
        }
        intent.putExtra(
            String(secondExtraCodes, 0, secondExtraLength),
            body ?: ""
        )

        // The chooser title draws on pad, mask and offset providers. Each toShort keeps only the
        // low 16 bits of the 32-bit XOR result.
        val titleLow = PadProvider.pad() xor (0x7481ee90 xor 0xc1e715bd.toInt())
        val titleHigh = MaskProvider.mask() xor (0x267b2932 xor 0x4204d8e8)
        val titleFirst = (OffsetProvider.offset() xor titleLow).toShort()
        val titleSecond = (OffsetProvider.offset() xor titleHigh).toShort()
        val chooser = Intent.createChooser(
            intent,
            ShiftDecoder.decode("", titleFirst, titleSecond)
        )
        // Any Exception from collectGc is caught, so the chooser is still started.
        try {
            ProfileContext.collectGc()
        } catch (e: Exception) {
        }
        // No new-task flag is set on the chooser, so the context is expected to be an Activity.
        context.startActivity(chooser)
    }


    /**
     * Like the other single-argument inflaters, this passes no parent and no attach to
     * ViewBindingHelper, which leaves placing the root to the caller.
     */
    fun inflateShimmerBinding(inflater: LayoutInflater): ShimmerBinding {
        return ViewBindingHelper.inflateShimmerBinding(inflater, null, false)
    }

    fun inflateViewBindingRoot(inflater: LayoutInflater): ViewBindingRoot {
        return ViewBindingHelper.inflateViewBindingRoot(inflater, null, false)
    }

    fun inflateRowBinding(inflater: LayoutInflater): RowBinding {
        return ViewBindingHelper.inflateRowBinding(inflater, null, false)
    }

    fun inflateListContainerBinding(inflater: LayoutInflater): ListContainerBinding {
        return ViewBindingHelper.inflateListContainerBinding(inflater, null, false)
    }

    fun inflateImageTextBinding7(inflater: LayoutInflater): ImageTextBinding7 {
        return ViewBindingHelper.inflateImageTextBinding7(inflater, null, false)
    }

    fun inflateLinearPairBinding(inflater: LayoutInflater): LinearPairBinding {
        return ViewBindingHelper.inflateLinearPairBinding(inflater, null, false)
    }

    /**
     * Inflates against the parent so that its layout params can be generated, but never lets the
     * inflater attach. When attachToParent is true, the root is added explicitly before binding.
     */
    fun inflateLinearFrameBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): LinearFrameBinding {
        // The layout id is a fixed constant here, unlike the computed ids used further down.
        val root = inflater.inflate(0x7f0c0041, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        return ViewBindingFactories2.bindToolbarLayout(root)
    }

    fun inflateSeparatorBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): SeparatorBinding {
        val root = inflater.inflate(0x7f0c0201, parent, false)
        if (attachToParent) {
            parent.addView(root)
        }
        return ViewBindingFactories2.bindFooterLayout(root)
    }

    fun inflateTabPagerWithTitleBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): TabPagerWithTitleBinding {
        // The layout id comes from the mask provider at call time. The parent may be null, but
        // then attachToParent must be false, or the !! below throws.
        val root = inflater.inflate(MaskProvider.mask() xor 0xe48c0e69.toInt(), parent, false)
        if (attachToParent) {
            parent!!.addView(root)
        }
        return ViewBindingFactories2.bindTabLayout(root)
    }

    fun inflateLayoutBinding3(inflater: LayoutInflater): GuidelineBinding {
        return ViewBindingHelper.inflateLayoutBinding3(inflater, null, false)
    }

    fun inflateDetailBinding4(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): DetailBinding4 {
        // The layout id is derived from the seed provider on every call.
        val layoutId = SeedProvider.seed() xor 0x4898587e
        val root = inflater.inflate(
            layoutId,
            parent, false
        )
        if (attachToParent) {
            parent.addView(root)
        }
        return ViewBindingFactories2.bindTextLayout(root)
    }

    /**
     * Resolves the tabs child of a LinearLayout root. If it is absent, it throws a
     * NullPointerException whose message ends with the resource name of the looked-up id.
     */
    fun bindTabLayout(view: View): TabLayoutBinding {
        val tabsId = SaltProvider.salt() xor 0x4b2d00fc
        val tabs = ViewBindings.findChildViewById<TabLayout>(view, tabsId)
        if (tabs == null) {
            // getResourceName throws Resources.NotFoundException if the computed id does not name
            // a resource.
            val resourceName = view.resources.getResourceName(tabsId)
            val secondMask = (0x7bdd471a xor 0x48e37ca0) xor 0xccc1c205.toInt()
            val firstMask = 0x20abc497 xor 0xdf540a98.toInt()
            val first = (OffsetProvider.offset() xor firstMask).toShort()
            val second = (OffsetProvider.offset() xor secondMask).toShort()
            val message =
                OffsetDecoder.decode("", first, second)
            throw NullPointerException(message + resourceName)
        }
        // The root must be a LinearLayout; any other root type fails with ClassCastException.
        return TabLayoutBinding(view as LinearLayout, tabs)
    }

    fun inflateCardBinding(inflater: LayoutInflater): CardBinding {
        return ViewBindingHelper.inflateCardBinding(inflater, null, false)
    }

    /**
     * Runs the dialog's callback before dismissing it, so the callback still sees the dialog
     * showing.
     */
    fun dismissDialog(dialog: TermsDialog, view: View) {
        dialog.callback.run()
        dialog.dismiss()
    }


    fun inflateListScreenBinding5(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): ListScreenBinding5 {
        // The fixed layout is inflated against the parent and bound as a detail layout after an
        // optional addView.
        val root = inflater.inflate(
            0x7f0c0064,
            parent, false
        )
        if (attachToParent) {
            parent.addView(root)
        }
        return ViewBindingFactories2.bindDetailLayout(root)
    }

    fun inflateDialogRelativeBinding(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): DialogRelativeBinding {
        // The layout id is derived from the offset provider at call time.
        val root = inflater.inflate(
            OffsetProvider.offset() xor (0x6c5bcfed xor 0xe94c38fe.toInt()),
            parent,
            false
        )
        if (attachToParent) {
            parent.addView(root)
        }
        return ViewBindingFactories2.bindButtonLayout(root)
    }

    /**
     * Requires ten children and a CardRootLayout root. Lookups run in a fixed order: header,
     * avatar, two icons, then six texts. The first absent child ends the chain. For example, if
     * the avatar is found but the first icon is not, the thrown message names the first icon's id.
     */
    fun bindItemView(root: View): DetailItemBinding {
        // The id of the last looked-up child is reported when one is missing
        var id = OffsetProvider.offset() xor (0x58fc22eb xor 0xddeed48e.toInt())
        val headerView = ViewBindings.findChildViewById<View>(root, id)
        if (headerView != null) {
            id = 0x7f090201
            val avatarImage = ViewBindings.findChildViewById<ShapeableImageView>(root, id)
            if (avatarImage != null) {
                id = ShiftProvider.shift() xor (0x7c190762 xor 0x5975d737)
                val firstIcon = ViewBindings.findChildViewById<ImageView>(root, id)
                if (firstIcon != null) {
                    id = 0x7f0902a7
                    val secondIcon = ViewBindings.findChildViewById<ImageView>(root, id)
                    if (secondIcon != null) {
                        id = 0x7f0905b5
                        val firstText = ViewBindings.findChildViewById<TextView>(root, id)
                        if (firstText != null) {
                            id = 0x7f09062f
                            val secondText = ViewBindings.findChildViewById<TextView>(root, id)
                            if (secondText != null) {
                                id = 0x7f090680
                                val thirdText = ViewBindings.findChildViewById<TextView>(root, id)
                                if (thirdText != null) {
                                    id = 0x7f0906a3
                                    val fourthText = ViewBindings.findChildViewById<TextView>(root, id)
                                    if (fourthText != null) {
                                        id = ShiftProvider.shift() xor 0x256cd4c7
                                        val fifthText = ViewBindings.findChildViewById<TextView>(root, id)
                                        if (fifthText != null) {
                                            id = ShiftProvider.shift() xor 0x256cd528
                                            val sixthText = ViewBindings.findChildViewById<TextView>(root, id)
                                            if (sixthText != null) {
                                                // The root is cast only after every child is found,
                                                // so a wrong root type surfaces as a
                                                // ClassCastException rather than the missing-child
                                                // message.
                                                val cardRoot = root as CardRootLayout
                                                return DetailItemBinding(
                                                    cardRoot, headerView, avatarImage,
                                                    firstIcon, secondIcon, firstText, secondText, thirdText,
                                                    fourthText, fifthText, sixthText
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
        // Reached only when some lookup returned null, with id still holding that lookup's id.
        val resourceName = root.resources.getResourceName(id)
        val firstMask = TweakProvider.tweak() xor (0x0246552f xor 0x8587c75f.toInt())
        val secondMask = (0x47b52ec0 xor 0x5dda74f4) xor 0xe590ac56.toInt()
        // Two separate nonce calls supply the decoder's two shorts.
        val first = (NonceProvider.nonce() xor firstMask).toShort()
        val second = (NonceProvider.nonce() xor secondMask).toShort()
        val message = SaltDecoder.decode("", first, second) + resourceName
        throw NullPointerException(message)
    }

    /**
     * The when has no else branch, so it compiles only because ZoneSelection and EmptyItem4 cover
     * every BaseStateA case. Zone selections copy their zones, selected zone and member type.
     * EmptyItem4 always maps to EmptyBrandList.
     */
    fun toViewState(state: BaseStateA): ViewTypedItem {
        return when (state) {
            is ZoneSelection -> {
                HomeZoneState(state.zones, state.selectedZone, state.memberType)
            }

            is EmptyItem4 -> {
                EmptyBrandList
            }
        }
    }


    fun inflateToolbarLayoutBinding3(inflater: LayoutInflater): ToolbarLayoutBinding3 {
        return ViewBindingHelper.inflateToolbarLayoutBinding3(inflater, null, false)
    }


    /**
     * Swaps the two 16-bit halves and passes each through ShortCodec.convert: the low half moves
     * to the top and the top half to the bottom. For example, 0x00010002 yields convert(0x0002)
     * shifted up and convert(0x0001) below it. The 0xFFFF mask stops a negative converted short
     * from sign-extending over the upper bits.
     */
    fun swapHalfWords(value: Int): Int {
        val high = ShortCodec.convert(value.toShort()).toInt() shl 16
        val low = ShortCodec.convert((value ushr 16).toShort()).toInt() and 0xFFFF
        return high or low
    }

    /**
     * Walks from the runtime class up through its superclasses and returns the first declared
     * method with that name and those exact parameter types, made accessible. Because it uses
     * getDeclaredMethod, it finds private and protected methods, but it never searches interfaces.
     * If nothing matches, the exception message joins a prefix, the name, a middle part, the
     * parameter list and the object's class.
     */
    fun findMethod(obj: Any, name: String, vararg parameterTypes: Class<*>): Method {
        var type: Class<*>? = obj::class.java
        while (type != null) {
            try {
                val method = type.getDeclaredMethod(name, *parameterTypes)
                if (!method.isAccessible) {
                    method.isAccessible = true
                }
                return method
            } catch (e: NoSuchMethodException) {
                // The superclass of Object is null, which ends the loop.
                type = type.superclass
            }
        }
        val builder = StringBuilder()
        val prefixLow = 0x4ec0fbd3 xor 0x4ec090b5
        val prefixHigh = (0x047abec7 xor 0x7e584181) xor 0x7a22bd24
        val prefixKey = (TweakProvider.tweak() xor prefixLow).toShort()
        val prefixStep = (TweakProvider.tweak() xor prefixHigh).toShort()
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            val index = mapper.toIndex(codePoint)
            // Unlike the email scheme loop, here n·step is XORed with the key instead of being
            // added.
            val shift = prefixKey.toInt() xor (prefixLength * prefixStep)
            prefixCodes[prefixLength] = mapper.fromIndex(shift + index)
            prefixLength++
        }
        builder.append(String(prefixCodes, 0, prefixLength)).append(name)

        val middleKey = (SaltProvider.salt() xor ((0x27b88d63 xor 0x6076b796) xor 0x47ce5f50)).toShort()
        val middleCodes = IntArray("".length)
        val middleReader = CodePointReader("")
        var middleLength = 0
        while (middleReader.hasNext()) {
            val codePoint = middleReader.next()
            val mapper = GlyphMapper.forCodePoint(codePoint)
            // The middle text subtracts (key + n) from each mapped index.
            middleCodes[middleLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (middleKey + middleLength))
            middleLength++
        }
        // asList makes the parameter types print as a bracketed, comma-separated list.
        builder.append(String(middleCodes, 0, middleLength)).append(parameterTypes.asList())

        val suffixMask = 0x55cd0823 xor 0x348e2452 xor 0x61430bcb
        val suffixKey = (PadProvider.pad() xor (0x5258b8cd xor 0x5258f749)).toShort()
        val suffixStep = (PadProvider.pad() xor suffixMask).toShort()
        val message = builder.append(PadDecoder.decode("", suffixKey, suffixStep))
            .append(obj::class.java).toString()
        throw NoSuchMethodException(message)
    }

    /**
     * Requires a value strictly above Thresholds.MINIMUM, so an equal value returns false. Float
     * compareTo uses total ordering, which places NaN above every number, so NaN counts as
     * positive here.
     */
    fun isPositive(value: Float): Boolean {
        return value.compareTo(Thresholds.MINIMUM) > 0
    }

    /**
     * Builds the same binding as bindItemView but casts the root first and uses requireViewById.
     * That call throws IllegalArgumentException at the first missing id instead of the constructed
     * NullPointerException.
     */
    @JvmStatic
    fun bindDetailItem(view: View): DetailItemBinding = DetailItemBinding(
        view as CardRootLayout,
        ViewCompat.requireViewById<View>(view, R.id.background_view),
        ViewCompat.requireViewById<ShapeableImageView>(view, R.id.avatar_image),
        ViewCompat.requireViewById<ImageView>(view, R.id.left_icon_view),
        ViewCompat.requireViewById<ImageView>(view, R.id.right_icon_view),
        ViewCompat.requireViewById<TextView>(view, R.id.primary_text),
        ViewCompat.requireViewById<TextView>(view, R.id.secondary_text),
        ViewCompat.requireViewById<TextView>(view, R.id.tertiary_text),
        ViewCompat.requireViewById<TextView>(view, R.id.quaternary_text),
        ViewCompat.requireViewById<TextView>(view, R.id.caption_text),
        ViewCompat.requireViewById<TextView>(view, R.id.footer_text),
    )
}
