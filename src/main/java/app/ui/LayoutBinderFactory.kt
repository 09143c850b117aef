/*
 * Builds view-binding objects for several layouts. Some functions inflate a layout resource and
 * hand the root view to a binder in ViewBinders8 or LayoutBinders. Others take an already inflated
 * root, look up each required child by id in a fixed chain, and wrap the children in a binding
 * class. In those chains a shared `id` variable is overwritten before every lookup, so when a
 * lookup returns null it still holds the id that failed, and that resource's name is appended to
 * the message of a thrown NullPointerException. Resource ids and message parameters are computed
 * from constants, often combined with values returned by seed providers through bitwise
 * identities. The last function finds a class and a static method from computed names and calls it
 * reflectively; the JvmName annotation sets the JVM class name under which Java callers reach all
 * of these top-level functions.
 */
@file:JvmName("ViewBinders18")

package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.ShimmerFrameLayout
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * Forwards to LayoutBinders.inflateTextRow with no parent and attach set to false, so the caller
 * receives the binding and places its root wherever it needs.
 */
fun inflateMainBinding(inflater: LayoutInflater): TextRowBinding {
    return LayoutBinders.inflateTextRow(inflater, null, false)
}

/**
 * Same shape as inflateMainBinding: no parent and attach false, delegating to
 * LayoutBinders.inflateTextPair.
 */
fun inflateDetailBinding(inflater: LayoutInflater): TextPairBinding {
    return LayoutBinders.inflateTextPair(inflater, null, false)
}

/**
 * A non-null view must really be a LinearLayout, or the cast throws ClassCastException. A null
 * view never returns; it always ends in a NullPointerException whose message is built below.
 */
fun bindLinearLayout(view: View?): SingleLayoutBinding2 {
    if (view != null) {
        return SingleLayoutBinding2(view as LinearLayout)
    } else {
        // Decodes the error message character by character
        val key = 0x25c4e408 xor 0x5083567c
        // (a or b) and (a.inv() or b.inv()) equals a xor b. For example a = 6 and b = 3 give 7 and
        // (2.inv()), which is 5, the same as 6 xor 3.
        val mask = (key or 0x7547de29) and (key.inv() or 1967644201.inv())
        val offsetKey = 0x2a7cc5dc xor 0x2a7cde37
        val shiftSeed = RandomSource2.nextInt2()
        // The shift is the seed xor mask, truncated by toShort to its low 16 bits, so
        // shift.toInt() later gives a value between -32768 and 32767.
        val shift = ((shiftSeed or mask) and (shiftSeed.inv() or mask.inv())).toShort()
        val offsetSeed = RandomSource2.nextInt2()
        // (a.inv() and b) or (b.inv() and a) keeps exactly the bits where a and b differ, so
        // offset is offsetKey xor offsetSeed, again cut to 16 bits.
        val offset = ((offsetKey.inv() and offsetSeed) or (offsetSeed.inv() and offsetKey)).toShort()
        // One int slot per code point of the source. `count` serves as the write index and, at the
        // end, as the length handed to the String constructor.
        val codes = IntArray("".length)
        val cursor = CodePointReader("")
        var count = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            // A codec is chosen for each code point, and its decode and encode wrap the
            // arithmetic, so every adjustment happens in that codec's representation.
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            // This loop adds count to shift without using +. Each pass keeps the xor as the
            // partial sum and moves the shared bits one place left as the carry. It stops when no
            // carry is left. For shift 2 and count 3: partial 1 with carry 4, then partial 5 with
            // carry 0, so sum is 5.
            var sum = shift.toInt()
            var carry = count
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // Each character is lowered by shift plus its index plus offset, so the same source
            // character maps to different results at different positions.
            codes[count] = codec.encode(decoded - sum - offset)
            count++
        }
        // Only the first `count` slots form the message, which becomes the exception text.
        val message = String(codes, 0, count)
        throw NullPointerException(message)
    }
}

/**
 * Same contract as bindLinearLayout, but for a FrameLayout. The null case builds its message with
 * ViewBindingUtils.decodeString from two 16-bit parameters.
 */
fun bindFrameLayout(view: View?): FrameBinding6 {
    if (view != null) {
        return FrameBinding6(view as FrameLayout)
    } else {
        // Both halves pair each constant with the inverse of the other, so key is the xor of the
        // two constants. The mask on the next line is built in the same xor form.
        val key = (525366458.inv() and 0x72d70541) or (1926694209.inv() and 0x1f5074ba)
        val mask = (1837565521.inv() and key) or (key.inv() and 0x6d870651)
        val seed = RandomSource.getSeedInt()
        // seedMask is the seed xor a constant. The signed decimal and the hex literal are the same
        // 32-bit pattern.
        val seedMask = ((-98850259).inv() and seed) or (seed.inv() and 0xfa1baa2d.toInt())
        val shiftSeed = SplitMixRandom.nextInt()
        // shift and offset each xor a fresh SplitMixRandom value into a key, so they depend on
        // what that provider returns at call time.
        val shift = ((seedMask.inv() and shiftSeed) or (shiftSeed.inv() and seedMask)).toShort()
        val offsetSeed = SplitMixRandom.nextInt()
        val offset = ((mask.inv() and offsetSeed) or (offsetSeed.inv() and mask)).toShort()
        throw NullPointerException(ViewBindingUtils.decodeString("", shift, offset))
    }
}

/**
 * Inflates with `group` as parent but attachToRoot false, so the inflater can use the parent for
 * layout parameters. The view is then added by hand. When `attach` is true, `group` must be
 * non-null or `!!` throws NullPointerException.
 */
fun inflateAndAttachFirst(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): RelativeBinding {
    // The layout id is the xor of the two constants, written as (a.inv() and b) or (b.inv() and
    // a). It must name an existing layout, or inflate throws Resources.NotFoundException.
    val view = inflater.inflate((823323085.inv() and 0x4e1ee99e) or (1310648734.inv() and 0x3112e9cd), group, false)
    if (attach) {
        group!!.addView(view)
    }
    // Child lookup and the choice of binding class are left to ViewBinders8, which receives the
    // view whether or not it was attached.
    return ViewBinders8.bindRelativeLayout(view)
}

fun inflateAndAttachSecond(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ItemIconTitleBinding {
    // The layout id is a bitwise combination of constants xored once more with a third constant;
    // attach handling matches inflateAndAttachFirst.
    val view = inflater.inflate(((1835822916.inv() and 0x24f3c34a) or (619955018.inv() and 0x6d6c6f44)) xor 0x3693ad6b, group, false)
    if (attach) {
        group!!.addView(view)
    }
    return ViewBinders8.bindImageAndText(view)
}

fun inflateAndAttachThird(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ListItemBinding5 {
    // The layout id is the value returned by RandomSource2.nextInt2() xor a constant, so inflation
    // works only when that value yields an existing layout resource.
    val view = inflater.inflate(RandomSource2.nextInt2() xor 0x4b280422, group, false)
    if (attach) {
        group!!.addView(view)
    }
    return ViewBinders8.bindImageRecycler(view)
}

fun inflateAndAttachFourth(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): ToolbarBinding6 {
    // key is the xor of two constants, and the layout id is that key xor the value from
    // SeedGenerator.intSeed().
    val seed = SeedGenerator.intSeed()
    val key = 0x4abdc157 xor 0xae31cf31.toInt()
    val view = inflater.inflate((key.inv() and seed) or (seed.inv() and key), group, false)
    if (attach) {
        group!!.addView(view)
    }
    return ViewBinders8.bindFrameToolbar(view)
}

/**
 * Forwards to LayoutBinders.inflateFourLabel with no parent and attach false.
 */
fun inflateListBinding(inflater: LayoutInflater): FourLabelBinding {
    return LayoutBinders.inflateFourLabel(inflater, null, false)
}

/**
 * Looks up one ImageView under a root that must be a RelativeLayout. A missing image ends in a
 * NullPointerException that names the id's resource.
 */
fun bindRelativeLayoutWithImage(view: View): ImageItemBinding {
    val id = ((535852690.inv() and 0x3401d544) or (872535364.inv() and 0x1ff07692)) xor 0x54f8a162
    // findChildViewById searches the descendants of `view` and returns null when none has this id,
    // which is what routes control to the else branch.
    val image = ViewBindings.findChildViewById<ImageView>(view, id)
    if (image != null) {
        return ImageItemBinding(view as RelativeLayout, image)
    } else {
        // The name is looked up only on the failure path. If the id is not a valid resource, this
        // call throws Resources.NotFoundException instead of the NullPointerException below.
        val resourceName = view.resources.getResourceName(id)
        // mask is the xor of the two constants, in the (a or b) and (a.inv() or b.inv()) form.
        val mask = (0x4e762ede or 0x4e96e73) and (1316368094.inv() or 82407027.inv())
        // The message is the decoded prefix followed by the missing child's resource name. Both
        // 16-bit parameters mix a fresh RandomSource2 value into a constant key.
        throw NullPointerException(ViewBinders19.decodeString("",
            (RandomSource2.nextInt2() xor (((0x77af45f6 or 0x462e3ccf) and (2007975414.inv() or 1177435343.inv())) xor 0x31816836)).toShort(),
            (RandomSource2.nextInt2() xor ((1251946726.inv() and mask) or (mask.inv() and 0x4a9f30e6))).toShort()) + resourceName)
    }
}

/**
 * Forwards to LayoutBinders.inflateAvatar with no parent and attach false.
 */
fun inflateSimpleBinding(inflater: LayoutInflater): AvatarBinding2 {
    return LayoutBinders.inflateAvatar(inflater, null, false)
}

/**
 * Needs two children under a RelativeLayout root: a FrameLayout and a view that ViewBinders16
 * turns into a toolbar binding. That nested binder runs only after both lookups succeed, and it
 * may throw its own exception.
 */
fun bindFrameLayoutWithRelative(view: View): BannerBinding2 {
    var id = (1420943065.inv() and 0x2bb8df18) or (733536024.inv() and 0x54b1ded9)
    val frame = ViewBindings.findChildViewById<FrameLayout>(view, id)
    if (frame != null) {
        val toolbarSeed = MersenneTwister.nextInt()
        // The second id is the MersenneTwister value xor a constant. Writing it back into `id`
        // keeps the error path pointed at the lookup that failed.
        id = (toolbarSeed or 0x7377208) and (toolbarSeed.inv() or 121074184.inv())
        val toolbarView = ViewBindings.findChildViewById<View>(view, id)
        if (toolbarView != null) {
            val bindToolbarLayout = ViewBinders16.bindToolbarLayout(toolbarView)
            return BannerBinding2(view as RelativeLayout, frame, bindToolbarLayout)
        }
    }
    // Reached when either lookup returns null. `id` then holds the frame's id if the frame was
    // missing, or the toolbar's id if only that was missing.
    val resourceName = view.resources.getResourceName(id)
    // Decodes the error message character by character
    val shiftKey = 0x21ac1ecc xor 0x21ac6303
    val seed = RandomSource.getSeedInt()
    val offsetMask = ((-1021321186).inv() and 0x390439ce) or (956578254.inv() and 0xc31fe01e.toInt())
    // offsetKey is the seed xor offsetMask; shift and offset below each take one more
    // MersenneTwister value, in that order.
    val offsetKey = (seed or offsetMask) and (seed.inv() or offsetMask.inv())
    val shiftSeed = MersenneTwister.nextInt()
    val shift = ((shiftKey.inv() and shiftSeed) or (shiftSeed.inv() and shiftKey)).toShort()
    val offsetSeed = MersenneTwister.nextInt()
    val offset = ((offsetKey.inv() and offsetSeed) or (offsetSeed.inv() and offsetKey)).toShort()
    val codes = IntArray("".length)
    val cursor = CodePointReader("")
    var count = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        // As in bindLinearLayout, sum becomes shift plus count through the xor-and-carry loop.
        var sum = shift.toInt()
        var carry = count
        while (carry != 0) {
            val partial = sum xor carry
            carry = (sum and carry) shl 1
            sum = partial
        }
        // (x and y) + (x or y) equals x + y, so here shift plus index is added to the decoded
        // value, not subtracted, before offset is taken off. Example: x = 5, y = 3 gives 1 + 7 =
        // 8.
        codes[count] = codec.encode((sum and decoded) + (sum or decoded) - offset)
        // Increments count by one without +. From 3: next 2 with step 2, then next 0 with step 4,
        // then next 4 with step 0, so count ends at 4.
        var step = 1
        while (step != 0) {
            val next = count xor step
            step = (count and step) shl 1
            count = next
        }
    }
    // The message again ends with the name of the id that was not found.
    val message = String(codes, 0, count) + resourceName
    throw NullPointerException(message)
}

/**
 * Unchecked downcast. It returns the same object, or throws ClassCastException if q is not a
 * ReplayBinding.
 */
fun castBinding(q: ReplayFlow<*>): ReplayBinding {
    return q as ReplayBinding
}
/**
 * Same inflate-then-attach contract as the other inflateAndAttach functions. The layout id is the
 * RandomSource seed xor a constant, and the two literals in the second half are the same bit
 * pattern.
 */
fun inflateAndAttachFifth(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): DetailScrollBinding {
    val seed = RandomSource.getSeedInt()
    val view = inflater.inflate((seed or 0x8517f661.toInt()) and (seed.inv() or (-2062027167).inv()), group, false)
    if (attach) {
        group!!.addView(view)
    }
    return ViewBinders8.bindScrollContent(view)
}

fun inflateAndAttachSixth(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): PickerDialogBinding {
    // The layout id is the MersenneTwister value xor the xor of two constants; the root then goes
    // to ViewBinders8.bindNumberPickers.
    val view = inflater.inflate(MersenneTwister.nextInt() xor (0x5cd624af xor 0x5be45286), group, false)
    if (attach) {
        group!!.addView(view)
    }
    return ViewBinders8.bindNumberPickers(view)
}

/**
 * Ten child lookups run in a fixed order under a RelativeLayout root, and the first null stops the
 * chain. Several ids depend on values from RandomSource, RandomSource4 or MersenneTwister at call
 * time, so those providers are consumed in this order on every call.
 */
fun bindButtonsAndToolbar(view: View): FormScreenBinding {
    var id = (1872863091.inv() and 0x10a89fd0) or (279486416.inv() and 0x6fa19f73)
    val firstButton = ViewBindings.findChildViewById<Button>(view, id)
    if (firstButton != null) {
        val secondButtonSeed = RandomSource4.nextInt()
        // The second button's id is the RandomSource4 value xor a constant.
        id = (secondButtonSeed or 0x256cd29d) and (secondButtonSeed.inv() or 627888797.inv())
        val secondButton = ViewBindings.findChildViewById<Button>(view, id)
        if (secondButton != null) {
            val headerKey = (1793561667.inv() and 0x752bd848) or (1965807688.inv() and 0x6ae79443)
            id = (headerKey or 0x60c54d9a) and (headerKey.inv() or 1623543194.inv())
            // The header is fetched directly with the CardHeaderBinding type and passed into the
            // binding unchanged.
            val header = ViewBindings.findChildViewById<CardHeaderBinding>(view, id)
            if (header != null) {
                val inputSeed = RandomSource.getSeedInt()
                val inputKey = 0x1c865aa7 xor 0x9994ac1f.toInt()
                id = (inputSeed or inputKey) and (inputSeed.inv() or inputKey.inv())
                val textPair = ViewBindings.findChildViewById<EditText>(view, id)
                if (textPair != null) {
                    id = ((0x6f6cb423 or 0x1d54d0b7) and (1869394979.inv() or 492097719.inv())) xor 0xd316651
                    val imgConfirm = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (imgConfirm != null) {
                        val badgeSeed = RandomSource.getSeedInt()
                        // badgeKey is the xor of two constants, and the id is that key xor a fresh
                        // RandomSource seed.
                        val badgeKey = (0x13946c28 or 0x96869e55.toInt()) and (328494120.inv() or (-1769562539).inv())
                        id = (badgeSeed or badgeKey) and (badgeSeed.inv() or badgeKey.inv())
                        val badgeView = ViewBindings.findChildViewById<View>(view, id)
                        if (badgeView != null) {
                            // The badge row is bound as soon as its view is found, before the
                            // toolbar and text lookups, so a failure inside BadgeRowBinders
                            // surfaces first.
                            val badgeRow = BadgeRowBinders.bindBadgeRow(badgeView)
                            id = RandomSource4.nextInt() xor 0x256cd75a
                            val toolbar = ViewBindings.findChildViewById<Toolbar>(view, id)
                            if (toolbar != null) {
                                val titleKey = (1456701077.inv() and 0x29b060c8) or (699424968.inv() and 0x56d37e95)
                                id = (6953277.inv() and titleKey) or (titleKey.inv() and 0x6a193d)
                                val title = ViewBindings.findChildViewById<TextView>(view, id)
                                if (title != null) {
                                    val messageSeed = RandomSource.getSeedInt()
                                    // The message view's id is the seed xor a constant; the two
                                    // literals are the same bit pattern, once as a negated decimal
                                    // and once as hex.
                                    id = ((-2062356395).inv() and messageSeed) or (messageSeed.inv() and 0x8512f055.toInt())
                                    val message = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (message != null) {
                                        id = MersenneTwister.nextInt() xor ((0x510611d8 or 0x563161c9) and (1359352280.inv() or 1446076873.inv()))
                                        val subtitle = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (subtitle != null) {
                                            // Only reached when every lookup succeeded. The root
                                            // must be a RelativeLayout, or the cast throws
                                            // ClassCastException.
                                            return FormScreenBinding(
                                                    view as RelativeLayout,
                                                    firstButton,
                                                    secondButton,
                                                    header,
                                                    textPair,
                                                    imgConfirm,
                                                    badgeRow,
                                                    toolbar,
                                                    title,
                                                    message,
                                                    subtitle)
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
    // `id` is the id of the first lookup that returned null, so the message points at that child.
    // For a non-resource id, getResourceName throws Resources.NotFoundException.
    val resourceName = view.resources.getResourceName(id)
    // errorKey is the xor of three constants. The shift is errorKey xor one NativeSeedHolder
    // value, and the offset uses a second value read after it.
    val errorKey = 0x68e15f2 xor 0x4d46fd9 xor 0xfda5db82.toInt()
    val errorSeed = NativeSeedHolder.intSeed()
    throw NullPointerException(StringDecoder.decodeString("",
            ((errorKey.inv() and errorSeed) or (errorSeed.inv() and errorKey)).toShort(),
            (NativeSeedHolder.intSeed() xor (0x4ae05733 xor 0x40118507 xor 0xf50e2a2d.toInt())).toShort()) + resourceName)
}

/**
 * Fourteen child lookups under a ConstraintLayout root, in a fixed order, with one nested toolbar
 * binding. Ids come from constants, some mixed with values from RandomSource2, NativeSeedHolder
 * and SplitMixRandom.
 */
fun bindConstraintLayoutWithScroll(view: View):

        DetailBinding3 {
    var id = RandomSource2.nextInt2() xor 0x4b2d05a2
    val container = ViewBindings.findChildViewById<LinearLayout>(view, id)
    if (container != null) {
        id = ((135168216.inv() and 0x1e01bb4a) or (503429962.inv() and 0x80e80d8)) xor 0x69063b67
        val topSection = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (topSection != null) {
            // bottomKey is the xor of two constants, and the id is bottomKey xor a further
            // constant, in the (a.inv() and b) or (b.inv() and a) form.
            val bottomKey = 0xd77a976 xor 0x37961836
            id = (1172877750.inv() and bottomKey) or (bottomKey.inv() and 0x45e8b1b6)
            val bottomSection = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (bottomSection != null) {
                id = ((355847370.inv() and 0x73fa1646) or (1945769542.inv() and 0x1535ccca)) xor 0x19c6d8fa
                val image = ViewBindings.findChildViewById<ImageView>(view, id)
                if (image != null) {
                    val animationSeed = RandomSource2.nextInt2()
                    val animationKey = 0x23f5bf74 xor 0x68d8b93c
                    // The animation view's id is the RandomSource2 value xor animationKey, in the
                    // (a or b) and (a.inv() or b.inv()) form.
                    id = (animationSeed or animationKey) and (animationSeed.inv() or animationKey.inv())
                    val animation = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
                    if (animation != null) {
                        id = (0x6c701121 or 0x13791536) and (1819283745.inv() or 326702390.inv())
                        val nestedScroll = ViewBindings.findChildViewById<NestedScrollView>(view, id)
                        if (nestedScroll != null) {
                            val toolbarSeed = NativeSeedHolder.intSeed()
                            val toolbarKey = 0x15b3565a xor 0xa186b984.toInt()
                            id = (toolbarKey.inv() and toolbarSeed) or (toolbarSeed.inv() and toolbarKey)
                            val toolbar = ViewBindings.findChildViewById<View>(view, id)
                            if (toolbar != null) {
                                // The toolbar view is turned into its own binding by ViewBinders16
                                // before the label lookups continue, so any failure there comes
                                // before theirs.
                                val toolbarRel = ViewBinders16.bindToolbarLayout(toolbar)
                                id = (0x7c790782 or 0x37002eb) and (2088306562.inv() or 57672427.inv())
                                val labelsLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (labelsLayout != null) {
                                    val sectionTitleKey = 0x144cad06 xor 0x3c83236f
                                    id = (1472629688.inv() and sectionTitleKey) or (sectionTitleKey.inv() and 0x57c68bb8)
                                    val sectionTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (sectionTitle != null) {
                                        id = 0x6361dfc7 xor 0x1c68da15
                                        val totalValue = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (totalValue != null) {
                                            id = (0x66bd89cf or 0x19b48fb4) and (1723697615.inv() or 431263668.inv())
                                            val sectionValue = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (sectionValue != null) {
                                                id = (374404559.inv() and 0x6959f3b3) or (1767502771.inv() and 0x1650f5cf)
                                                val recommendedLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (recommendedLabel != null) {
                                                    val recommendedSeed = NativeSeedHolder.intSeed()
                                                    // recommendedKey combines two constants whose
                                                    // decimal and hex literals share bit patterns,
                                                    // giving their xor; the id then mixes in a
                                                    // NativeSeedHolder value.
                                                    val recommendedKey = ((-211476850).inv() and 0x4750f24b) or (1196487243.inv() and 0xf3651e8e.toInt())
                                                    id = (recommendedSeed or recommendedKey) and (recommendedSeed.inv() or recommendedKey.inv())
                                                    val recommendedValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (recommendedValue != null) {
                                                        id = SplitMixRandom.nextInt() xor 0x35900f47
                                                        val returnLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (returnLabel != null) {
                                                            // The root must be a ConstraintLayout. The nested
                                                            // toolbar binding is stored in place of the raw
                                                            // toolbar view.
                                                            return DetailBinding3(
                                                                view as ConstraintLayout,
                                                                container,
                                                                topSection,
                                                                bottomSection,
                                                                image,
                                                                animation,
                                                                nestedScroll,
                                                                toolbarRel,
                                                                labelsLayout,
                                                                sectionTitle,
                                                                totalValue,
                                                                sectionValue,
                                                                recommendedLabel,
                                                                recommendedValue,
                                                                returnLabel)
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
    // Reached from any failed lookup above, with `id` still set to the one that failed.
    val resourceName = view.resources.getResourceName(id)
    // Decodes the error message character by character
    val shift = (SplitMixRandom.nextInt() xor ((866270896.inv() and 0x33a20c5f) or (866258015.inv() and 0x33a23eb0))).toShort()
    val codes = IntArray("".length)
    val cursor = CodePointReader("")
    var count = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        // (s and c) + (s or c) equals s + c, so each character is lowered by shift plus its index.
        // Example: s = 6 and c = 2 give 2 + 6 = 8.
        codes[count] = codec.encode(codec.decode(codePoint) - ((shift.toInt() and count) + (shift.toInt() or count)))
        // Same carry loop as in bindFrameLayoutWithRelative, advancing count by exactly one.
        var step = 1
        while (step != 0) {
            val next = count xor step
            step = (count and step) shl 1
            count = next
        }
    }
    val message = String(codes, 0, count) + resourceName
    throw NullPointerException(message)
}

/**
 * Forwards to LayoutBinders.inflateViewPagerScreen with no parent and attach false.
 */
fun inflateTextBinding(inflater: LayoutInflater): ViewPagerScreenBinding {
    return LayoutBinders.inflateViewPagerScreen(inflater, null, false)
}

fun inflateAndAttachSeventh(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): DetailBinding5 {
    // key is the xor of two constants, and the layout id is key xor a third constant, in the
    // (a.inv() and b) or (b.inv() and a) form.
    val key = (0x35a6ce1f or 0x24237459) and (900124191.inv() or 606303321.inv())
    val view = inflater.inflate((1854520048.inv() and key) or (key.inv() and 0x6e89baf0), group, false)
    if (attach) {
        group!!.addView(view)
    }
    return ViewBinders8.bindButtonGrid(view)
}

fun inflateAndAttachEighth(inflater: LayoutInflater, group: ViewGroup?, attach: Boolean): DetailCardBinding {
    // The layout id is built the same way as in inflateAndAttachSeventh, but from different
    // constants, and the view goes to ViewBinders8.bindConstraintViews.
    val key = (804673684.inv() and 0x2f54c267) or (794083943.inv() and 0x2ff65894)
    val view = inflater.inflate((2142148819.inv() and key) or (key.inv() and 0x7fae98d3), group, false)
    if (attach) {
        group!!.addView(view)
    }
    return ViewBinders8.bindConstraintViews(view)
}
/**
 * Twenty-eight child lookups run in a fixed order under a root that must be a CardRootLayout. Many
 * ids mix in values from SeedGenerator, RandomSource4, RandomSource5, MersenneTwister,
 * NativeSeedHolder, RandomSource2, RandomSource or SplitMixRandom, so every successful call reads
 * those providers in this order.
 */
fun bindShimmerLayouts(view: View): ShimmerCardsBinding {
    var id = SeedGenerator.intSeed() xor 0xe4890eb7.toInt()
    val cardLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
    if (cardLayout != null) {
        val panelLayoutSeed = RandomSource4.nextInt()
        // The id is the RandomSource4 value xor a constant; the decimal and hex literals are the
        // same number.
        id = (627888957.inv() and panelLayoutSeed) or (panelLayoutSeed.inv() and 0x256cd33d)
        val panelLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (panelLayout != null) {
            val cardIconSeed = SeedGenerator.intSeed()
            val cardIconKey = ((-2064018520).inv() and 0x60709fa7) or (1617993639.inv() and 0x84f993a8.toInt())
            id = (cardIconSeed or cardIconKey) and (cardIconSeed.inv() or cardIconKey.inv())
            val cardIcon = ViewBindings.findChildViewById<ImageView>(view, id)
            if (cardIcon != null) {
                val panelIconSeed = RandomSource5.nextInt5()
                id = (panelIconSeed or 0x489d5b95) and (panelIconSeed.inv() or 1218272149.inv())
                val panelIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                if (panelIcon != null) {
                    val adIconSeed = SeedGenerator.intSeed()
                    val adIconKey = (0x17ce18a8 or 0xf347148a.toInt()) and (399382696.inv() or (-213445494).inv())
                    id = (adIconKey.inv() and adIconSeed) or (adIconSeed.inv() and adIconKey)
                    val adIcon = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (adIcon != null) {
                        val spinnerSeed = MersenneTwister.nextInt()
                        val spinnerKey = (716871451.inv() and 0x2d8de2e9) or (764273385.inv() and 0x2aba971b)
                        id = (spinnerKey.inv() and spinnerSeed) or (spinnerSeed.inv() and spinnerKey)
                        val loadingSpinner = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (loadingSpinner != null) {
                            val cardAdSeed = NativeSeedHolder.intSeed()
                            id = ((-1271535184).inv() and cardAdSeed) or (cardAdSeed.inv() and 0xb435e9b0.toInt())
                            val cardAdCenter = ViewBindings.findChildViewById<LinearLayout>(view, id)
                            if (cardAdCenter != null) {
                                val cardlistAdSeed = RandomSource5.nextInt5()
                                val cardlistAdKey = (0x7e286cd5 or 0x36b5362a) and (2116578517.inv() or 917845546.inv())
                                id = (cardlistAdSeed or cardlistAdKey) and (cardlistAdSeed.inv() or cardlistAdKey.inv())
                                val cardlistAdCenter = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (cardlistAdCenter != null) {
                                    id = 0x1069cc22 xor 0x6f60cf1b
                                    val panelAdCenter = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                    if (panelAdCenter != null) {
                                        val payButtonKey = 0xdb5f9f9 xor 0x7a56185a
                                        id = (149611216.inv() and payButtonKey) or (payButtonKey.inv() and 0x8eae2d0)
                                        val cardPayBtnCt = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                        if (cardPayBtnCt != null) {
                                            // The id is the RandomSource4 value xor the xor of two
                                            // constants.
                                            id = RandomSource4.nextInt() xor (0x451de6d xor 0x213d080e)
                                            val cardAmountCt = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                            if (cardAmountCt != null) {
                                                val panelPayKey = (880251153.inv() and 0x581102b4) or (1477509812.inv() and 0x34779111)
                                                id = (326080507.inv() and panelPayKey) or (panelPayKey.inv() and 0x136f97fb)
                                                val panelPayBtnCt = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                                if (panelPayBtnCt != null) {
                                                    id = (0x71b0fbbb or 0xeb9ffda) and (1907424187.inv() or 247070682.inv())
                                                    val panelAmountCt = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                                    if (panelAmountCt != null) {
                                                        id = ((0x1ad7287d or 0x5792d898) and (450308221.inv() or 1469241496.inv())) xor 0x324cf483
                                                        val riskContainer = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                                                        if (riskContainer != null) {
                                                            id = RandomSource2.nextInt2() xor 0x4b2d011b
                                                            val cardShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                                                            if (cardShimmer != null) {
                                                                id = (0x127dc70e or 0x6d74c3cd) and (310232846.inv() or 1836368845.inv())
                                                                val cardlistShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                                                                if (cardlistShimmer != null) {
                                                                    id = RandomSource2.nextInt2() xor (0xfff2084 xor 0x44d2219a)
                                                                    val panelShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                                                                    if (panelShimmer != null) {
                                                                        // An xor of three constants only, with no provider
                                                                        // value involved.
                                                                        id = 0x7a01ea25 xor 0x4facc91b xor 0x4aa427f3
                                                                        val riskShimmer = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                                                                        if (riskShimmer != null) {
                                                                            id = RandomSource.getSeedInt() xor 0x8512f2aa.toInt()
                                                                            val cardsTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                                                            if (cardsTitle != null) {
                                                                                id = (0x77149f1e or 0x81d9a98) and (1997840158.inv() or 136157848.inv())
                                                                                val cardExpireLabel = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                if (cardExpireLabel != null) {
                                                                                    id = ((0x2b0ee643 or 0x584e47aa) and (722396739.inv() or 1481525162.inv())) xor 0xc49a46e
                                                                                    val cardlistAdTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                    if (cardlistAdTitle != null) {
                                                                                        id = ((0x713c4515 or 0x6bc17705) and (1899775253.inv() or 1807841029.inv())) xor 0x65f4379e
                                                                                        val cardRiskTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                        if (cardRiskTitle != null) {
                                                                                            id = 0x4813392a xor 0x371a3cd3
                                                                                            val cardRiskTime = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                            if (cardRiskTime != null) {
                                                                                                val panelAdSeed = MersenneTwister.nextInt()
                                                                                                val panelAdKey = 0x159e37e6 xor 0x12a94572
                                                                                                id = (panelAdSeed or panelAdKey) and (panelAdSeed.inv() or panelAdKey.inv())
                                                                                                val panelAdSecond = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                if (panelAdSecond != null) {
                                                                                                    id = (0x2be854d6 or 0x54e152f7) and (736646358.inv() or 1424052983.inv())
                                                                                                    val cardAmountValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                    if (cardAmountValue != null) {
                                                                                                        val panelAmountSeed = SplitMixRandom.nextInt()
                                                                                                        val panelAmountKey = (0x555817d4 or 0x60c818cf) and (1431836628.inv() or 1623726287.inv())
                                                                                                        id = (panelAmountSeed or panelAmountKey) and (panelAmountSeed.inv() or panelAmountKey.inv())
                                                                                                        val panelAmountTitle = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                        if (panelAmountTitle != null) {
                                                                                                            id = 0x312117c xor 0x7c1b1786
                                                                                                            val panelAmountValue = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                            if (panelAmountValue != null) {
                                                                                                                // The divider is the last lookup. Its id is the
                                                                                                                // NativeSeedHolder value xor a constant, and it is
                                                                                                                // kept as a plain View.
                                                                                                                id = NativeSeedHolder.intSeed() xor 0xb435ed11.toInt()
                                                                                                                val divider = ViewBindings.findChildViewById<View>(view, id)
                                                                                                                if (divider != null) {
                                                                                                                    // Only reached when all twenty-eight children exist.
                                                                                                                    // The root is cast to CardRootLayout, and
                                                                                                                    // ClassCastException is thrown for any other type.
                                                                                                                    return ShimmerCardsBinding(
                                                                                                                            view as CardRootLayout,
                                                                                                                            cardLayout,
                                                                                                                            panelLayout,
                                                                                                                            cardIcon,
                                                                                                                            panelIcon,
                                                                                                                            adIcon,
                                                                                                                            loadingSpinner,
                                                                                                                            cardAdCenter,
                                                                                                                            cardlistAdCenter,
                                                                                                                            panelAdCenter,
                                                                                                                            cardPayBtnCt,
                                                                                                                            cardAmountCt,
                                                                                                                            panelPayBtnCt,
                                                                                                                            panelAmountCt,
                                                                                                                            riskContainer,
                                                                                                                            cardShimmer,
                                                                                                                            cardlistShimmer,
                                                                                                                            panelShimmer,
                                                                                                                            riskShimmer,
                                                                                                                            cardsTitle,
                                                                                                                            cardExpireLabel,
                                                                                                                            cardlistAdTitle,
                                                                                                                            cardRiskTitle,
                                                                                                                            cardRiskTime,
                                                                                                                            panelAdSecond,
                                                                                                                            cardAmountValue,
                                                                                                                            panelAmountTitle,
                                                                                                                            panelAmountValue,
                                                                                                                            divider)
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
                }
            }
        }
    }
    // `id` is that of the first child not found.
    val resourceName = view.resources.getResourceName(id)
    val shiftMask = (1777831627.inv() and 0x1028dde) or (16944606.inv() and 0x69f78ecb)
    // shiftKey is built from shiftMask through two nested xor forms.
    val shiftKey = (1760889353.inv() and shiftMask) or (shiftMask.inv() and 0x68f50a09)
    val offsetSeed = RandomSource2.nextInt2()
    val offsetMask = (0x18fd8974 or 0x2cd9a39f) and (419268980.inv() or 752460703.inv())
    val offsetKey = (offsetMask.inv() and offsetSeed) or (offsetSeed.inv() and offsetMask)
    // MersenneTwister is read twice, first for the shift and then for the offset. Swapping these
    // reads would swap which value feeds which parameter.
    val shiftSeed = MersenneTwister.nextInt()
    val offsetSeed2 = MersenneTwister.nextInt()
    // ViewBindingFactory7.decodeString builds the prefix, and the missing child's resource name is
    // appended to it.
    val message = ViewBindingFactory7.decodeString("", ((shiftKey.inv() and shiftSeed) or (shiftSeed.inv() and shiftKey)).toShort(),
        ((offsetSeed2 or offsetKey) and (offsetSeed2.inv() or offsetKey.inv())).toShort()) + resourceName
    throw NullPointerException(message)
}

@Throws(Throwable::class)
fun invokeStaticBoolean(): Boolean {
    // Decodes the name of the class to call
    val classSeed = RandomSource2.nextInt2()
    // classShift is the SeedGenerator value xor (classSeed xor a constant), cut to 16 bits.
    val classShift = (SeedGenerator.intSeed() xor ((classSeed or 0x34247c8c) and (classSeed.inv() or 874806412.inv()))).toShort()
    val classCodes = IntArray("".length)
    val classCursor = CodePointReader("")
    var classLength = 0
    while (classCursor.hasNext()) {
        val codePoint = classCursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        val table = ShortLookup.values
        // The index modulo the table size cycles through ShortLookup.values, which must be
        // non-empty or % throws ArithmeticException. Each character is lowered by the table entry
        // xor (classShift + index). For example, a table of size 3 is read at 0, 1, 2, 0 for
        // indices 0 to 3.
        classCodes[classLength] = codec.encode(decoded - (table[classLength % table.size].toInt() xor (classShift + classLength)))
        classLength++
    }
    // Class.forName loads and initializes the named class, throwing ClassNotFoundException if the
    // name does not resolve.
    val targetClass = Class.forName(String(classCodes, 0, classLength))
    // Decodes the name of the static method to call
    val methodKey = 0x20f4205b xor 0x20f44dab
    val methodSeed = RandomSource5.nextInt5()
    // methodShift is methodKey xor the RandomSource5 value, cut to 16 bits.
    val methodShift = ((methodKey.inv() and methodSeed) or (methodSeed.inv() and methodKey)).toShort()
    val methodCodes = IntArray("".length)
    val methodCursor = CodePointReader("")
    var methodLength = 0
    while (methodCursor.hasNext()) {
        val codePoint = methodCursor.next()
        val codec = CharCodec.forCodePoint(codePoint)
        val decoded = codec.decode(codePoint)
        // key is the index xor methodShift, in the (a.inv() and b) or (b.inv() and a) form.
        val key = (methodLength.inv() and methodShift.toInt()) or (methodShift.toInt().inv() and methodLength)
        // Adds key to the decoded value through (k and d) + (k or d), which equals k + d.
        methodCodes[methodLength] = codec.encode((key and decoded) + (key or decoded))
        methodLength++
    }
    // With no parameter types given, this matches only a parameterless method declared in that
    // class itself, not an inherited one. Otherwise it throws NoSuchMethodException.
    val declaredMethod: Method = targetClass.getDeclaredMethod(String(methodCodes, 0, methodLength))
    val any = try {
        // Setting accessible allows a private method to be called.
        declaredMethod.isAccessible = true
        // A null receiver works only for a static method; for an instance method, invoke throws
        // NullPointerException.
        declaredMethod.invoke(null)
    } catch (e: InvocationTargetException) {
        // Unwraps the reflection wrapper so callers see the target method's own exception. If the
        // wrapper has no cause, `!!` throws NullPointerException.
        throw e.cause!!
    }
    // The target must return a Boolean. Any other type, or null, makes this cast throw.
    return any as Boolean
}
