/*
 * Inflates a set of screen layouts and turns their child views into typed binding objects. Some
 * methods delegate entirely to ViewBindingFactory or LayoutBinders5; the bind methods look up each
 * child themselves with ViewBindings.findChildViewById. Each layout and child resource ID is
 * computed at run time from bitwise expressions, many of them mixed with values returned by
 * helpers such as SplitMixRandom, SeedGenerator or RandomSource2, so the IDs cannot be read from
 * the source. A bind method checks its children in a fixed order and returns a binding only when
 * every one is present; otherwise it builds a message from a decoded prefix plus the resource name
 * of the first missing ID and throws. The inflate methods that take a group and a flag share one
 * order: inflate unattached, add to the group if asked, then bind.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.daimajia.swipe.SwipeLayout
import com.google.android.material.imageview.ShapeableImageView
import app.ui.MersenneTwister as KeySource

// Inflates layouts and binds their child views; a missing required child raises a NullPointerException.
object LayoutBindings3 {

    /**
     * Delegates to ViewBindingFactory.inflateAndAttach with no parent and attachToRoot false, so
     * the returned root has no parent and no parent-derived layout params until the caller adds it
     * somewhere.
     */
    @JvmStatic
    fun inflate(inflater: LayoutInflater): PairBinding {
        return ViewBindingFactory.inflateAndAttach(inflater, null, false)
    }

    /**
     * Same detached pattern as inflate, but routed through ViewBindingFactory.inflateFeedItem and
     * returning a TextLinearBinding.
     */
    @JvmStatic
    fun inflateDetached(inflater: LayoutInflater): TextLinearBinding {
        return ViewBindingFactory.inflateFeedItem(inflater, null, false)
    }

    /**
     * Detached inflation through ViewBindingFactory.inflateSettings; the caller owns attaching the
     * returned root.
     */
    @JvmStatic
    fun inflateCompact(inflater: LayoutInflater): ImageTextBinding9 {
        return ViewBindingFactory.inflateSettings(inflater, null, false)
    }

    /**
     * The flag z decides attachment, but inflation itself never attaches, so the group only lends
     * its layout params to the new view.
     */
    @JvmStatic
    fun inflateToGroup(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): ContainerBinding {
        // The layout ID has the form (a or b) and (a.inv() or b.inv()), which equals a xor b; with
        // a = 6 and b = 3 it gives 7 and not 2, which is 5, the same as 6 xor 3.
        val view = inflater.inflate((0x419D8331 or 0x3E918284) and (1100841777.inv() or 1049723524.inv()), group, false)
        // When z is true the view is added by hand; group!! throws NullPointerException if z is
        // true and group is null, so a caller asking for attachment must pass a parent.
        if (z) group!!.addView(view)
        // Binding happens after the optional addView, so the child lookups run on the same subtree
        // whether or not it was attached.
        return LayoutBinders5.bindLinearWithChild(view)
    }

    /**
     * Detached inflation through ViewBindingFactory.bindCardLayout with a null parent and
     * attachToRoot false.
     */
    @JvmStatic
    fun inflateStandalone(inflater: LayoutInflater): ActionButtonBinding2 {
        return ViewBindingFactory.bindCardLayout(inflater, null, false)
    }

    // Caps the layout height at a fraction of the screen height, then closes the sheet once laid out.
    @JvmStatic
    fun fitHeightToScreen(layout: ConstraintLayout, dialog: ContentSheetDialog) {
        // The factor comes from Float.fromBits applied to RandomSource2.nextInt2() xor a constant,
        // so its value depends on that call; toInt rounds toward zero, so a factor f on a
        // 2400-pixel screen gives (2400 * f) truncated.
        val maxHeight = (layout.context.resources.displayMetrics.heightPixels * Float.fromBits(RandomSource2.nextInt2() xor 0xB71C754)).toInt()
        // View height is zero until the first layout pass, so before the layout is laid out this
        // test fails and no cap is applied.
        if (layout.height > maxHeight) {
            // The cast on the next line requires the parent to have given this layout
            // FrameLayout.LayoutParams; any other params type throws ClassCastException.
            val layoutParams = layout.layoutParams
            (layoutParams as FrameLayout.LayoutParams).height = maxHeight
            // Changing the height field in place does not trigger a new measure by itself, so
            // requestLayout is needed for the capped height to take effect.
            layout.requestLayout()
        }
        // post queues ContentSheetDialog.closeSheet(dialog) on the view's message queue, so it
        // runs on the UI thread after this method returns, not during it.
        layout.post { ContentSheetDialog.closeSheet(dialog) }
    }

    /**
     * Same inflate, optional add, bind order as inflateToGroup, with
     * LayoutBinders5.bindRelativeWithChild building the binding.
     */
    @JvmStatic
    fun inflateAndAdd(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): PanelBinding4 {
        // The inner expression reduces to a xor b of its two constants, so the layout ID is
        // SplitMixRandom.nextInt() xor that mask and depends on what the call returns.
        val view = inflater.inflate(SplitMixRandom.nextInt() xor ((0x3CC9965D or 0x95C9FD9) and (1019844189.inv() or 157065177.inv())), group, false)
        if (z) group!!.addView(view)
        return LayoutBinders5.bindRelativeWithChild(view)
    }

    @JvmStatic
    fun inflateWithRoot(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): PairTextBinding {
        // The ID is i xor i1, using the same (x or y) and (x.inv() or y.inv()) identity, with i
        // taken from RandomSource3.nextInt3().
        val i = RandomSource3.nextInt3()
        val i1 = (1574354084.inv() and 0x154EE766) or (357492582.inv() and 0x5DD6BCA4)
        val view = inflater.inflate((i or i1) and (i.inv() or i1.inv()), group, false)
        if (z) group!!.addView(view)
        // LayoutBinders5.bindTwoTextViews builds the PairTextBinding from the inflated root.
        return LayoutBinders5.bindTwoTextViews(view)
    }

    @JvmStatic
    fun onCloseClick(popup: PopupPresenter, view: View?) {
        // When popup.presenter is null the safe call skips onDismiss and nothing happens; the
        // clicked view is never consulted.
        popup.presenter?.onDismiss()
    }

    @JvmStatic
    fun bindSingleText(view: View): LabelBinding {
        // The child ID is built in two steps; the second step applies the xor identity to i and a
        // constant.
        val i = (1485702528.inv() and 0xBA904B4) or (195626164.inv() and 0x588E0580)
        val id = (i or 0x2C2E07CF) and (i.inv() or 741214159.inv())
        // findChildViewById searches the descendants of view for the ID and yields null when none
        // matches, which routes control to the error path below.
        val textView = ViewBindings.findChildViewById<TextView>(view, id)
        if (textView != null) {
            // The root must be a RelativeLayout; any other root type throws ClassCastException
            // here.
            val layout = view as RelativeLayout
            return LabelBinding(layout, textView)
        }
        // getResourceName converts the missing ID into its package:type/entry name, which forms
        // the tail of the exception message.
        val resourceName = view.resources.getResourceName(id)
        val seed = SeedGenerator.intSeed()
        val i2 = (seed or 0x9B805868.toInt()) and (seed.inv() or (-1686087576).inv())
        val key = RandomSource2.nextInt2()
        // toShort keeps only the low 16 bits of key xor i2, and later s.toInt() sign-extends those
        // bits back to an Int.
        val s = ((key or i2) and (key.inv() or i2.inv())).toShort()
        // builds the message prefix for the missing child view
        val chars = IntArray("".length)
        // The array is sized from the string's char count, which is never less than its code-point
        // count, so each code point read below has a slot.
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            // A codec is chosen per code point; toCode maps the point into the codec's numeric
            // space and fromCode maps the adjusted value back.
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val keys = KeyTable.KEYS
            // (s and s) + (s or s) equals 2s, so each output is (KEYS[index mod size] xor (2s +
            // index)) + code; with s = 3 and index 1 the key in slot 1 is xored with 7 before code
            // is added, and the keys repeat cyclically.
            chars[index] = codec.fromCode((keys[index % keys.size].toInt() xor ((s.toInt() and s.toInt()) + (s.toInt() or s.toInt()) + index)) + code)
            index++
        }
        // Only the first index slots were written, so the String constructor is bounded by index
        // rather than the array length.
        val message = String(chars, 0, index) + resourceName
        // A NullPointerException carrying the resource name is thrown instead of returning a
        // partial binding.
        throw NullPointerException(message)
    }

    @JvmStatic
    fun inflateAndBind(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): WebViewBinding {
        val view = inflater.inflate(((1107285517.inv() and 0x198CDA22) or (428661282.inv() and 0x41FFD60D)) xor 0x277F0CBC, group, false)
        if (z) group!!.addView(view)
        return LayoutBinders5.bindFrameWithWebView(view)
    }

    @JvmStatic
    fun bindTwoText(view: View): HeaderBinding2 {
        // id is reassigned before each lookup, so on failure it holds the ID of the first child
        // that was missing and the message names that child.
        var id = 0x18F699F8 xor 0x67FF98B6
        val child = ViewBindings.findChildViewById<View>(view, id)
        if (child != null) {
            val i1 = (0x262554F2 or 0x3DA3DB50) and (639980786.inv() or 1034148688.inv())
            // The second ID uses the identity (c.inv() and x) or (x.inv() and c), which equals c
            // xor x.
            id = (1687128415.inv() and i1) or (i1.inv() and 0x648F895F)
            val textView = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView != null) {
                // The root must be a ConstraintLayout for the cast to succeed.
                val layout = view as ConstraintLayout
                return HeaderBinding2(layout, child, textView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val nativeSeed = NativeSeedHolder.intSeed()
        // i1 is the native seed xor a constant, again through the (x or y) and (x.inv() or
        // y.inv()) form.
        val i1 = (nativeSeed or 0xCB3C8B69.toInt()) and (nativeSeed.inv() or (-885224599).inv())
        // The three constants fold into one value, which later masks the second decoder key.
        val i2 = 0x157C3989 xor 0x60675A17 xor 0x751B165A
        val i3 = SplitMixRandom.nextInt()
        val i4 = SplitMixRandom.nextInt()
        // MessageDecoder.decode receives two 16-bit keys, the low halves of i3 xor i1 and i4 xor
        // i2; SplitMixRandom.nextInt is called twice, once for i3 and once for i4.
        val message = MessageDecoder.decode("", ((i3 or i1) and (i3.inv() or i1.inv())).toShort(),
                ((i2.inv() and i4) or (i4.inv() and i2)).toShort()) + resourceName
        throw NullPointerException(message)
    }

    @JvmStatic
    fun bindRecyclerLayout(view: View): ListConstraintBinding {
        val key = RandomSource2.nextInt2()
        // The recycler ID is key xor a constant, so it depends on the value
        // RandomSource2.nextInt2() returns.
        var id = (1261240748.inv() and key) or (key.inv() and 0x4B2D01AC)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, id)
        if (recyclerView != null) {
            // Each later lookup overwrites id, so the error path reports whichever of the three
            // IDs failed first.
            id = (0x56B9C3D5 or 0x29B0C458) and (1455014869.inv() or 699450456.inv())
            val firstView = ViewBindings.findChildViewById<View>(view, id)
            if (firstView != null) {
                id = SplitMixRandom.nextInt() xor 0x35900E91
                val secondView = ViewBindings.findChildViewById<View>(view, id)
                if (secondView != null) {
                    // All three children are found before the ConstraintLayout cast; a wrong root
                    // type fails only once every child exists.
                    val layout = view as ConstraintLayout
                    return ListConstraintBinding(layout, recyclerView, firstView, secondView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val i1 = SplitMixRandom.nextInt()
        val i2 = (0x61888F23 or 0x2B11C265) and (1636339491.inv() or 722584165.inv())
        // s is the low 16 bits of SeedGenerator.intSeed() xor (i1 xor i2).
        val s = (SeedGenerator.intSeed() xor ((i2.inv() and i1) or (i1.inv() and i2))).toShort()
        // builds the message prefix for the missing child view
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // s + s on two Shorts yields an Int, so sum starts at 2s without 16-bit wraparound.
            var sum = s + s
            var carry = s.toInt()
            // The xor-and-carry loop adds carry to sum bit by bit, so sum ends at 3s; with s = 2
            // it starts at 4, one pass gives partial 6 and carry 0, and the loop stops at 6.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (sum and index) + (sum or index) equals sum + index, so each output is code - (3s +
            // index); with s = 2 and index 1 that is code - 7.
            chars[index] = codec.fromCode(code - ((sum and index) + (sum or index)))
            index++
        }
        val message = String(chars, 0, index) + resourceName
        throw NullPointerException(message)
    }

    @JvmStatic
    fun inflateBasic(inflater: LayoutInflater): CardItemBinding5 {
        return ViewBindingFactory.inflateBanner(inflater, null, false)
    }

    /**
     * Inflates, optionally adds to group, then hands the view to
     * LayoutBinders5.bindScrollSections.
     */
    @JvmStatic
    fun inflateComplete(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): DetailScreenBinding3 {
        val view = inflater.inflate((0x7209DE71 or 0xD05DF35) and (1913249393.inv() or 218488629.inv()), group, false)
        if (z) group!!.addView(view)
        return LayoutBinders5.bindScrollSections(view)
    }

    @JvmStatic
    fun bindNestedScroll(view: View): ScrollButtonBinding {
        var id = ((1297600628.inv() and 0x63FE753F) or (1677620543.inv() and 0x4D57D074)) xor 0x51A0A5EA
        // The six lookups are nested, so each runs only after the previous child was found, and id
        // keeps the ID of the first miss.
        val button = ViewBindings.findChildViewById<Button>(view, id)
        if (button != null) {
            id = (1232535104.inv() and 0x367FFFA7) or (914358183.inv() and 0x4976FE40)
            val firstGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
            if (firstGuideline != null) {
                val i1 = (1512514833.inv() and 0x46C542FB) or (1187332859.inv() and 0x5A272511)
                id = (1676371458.inv() and i1) or (i1.inv() and 0x63EB6602)
                val secondGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
                if (secondGuideline != null) {
                    id = (0x3802F22D or 0x470BF506) and (939717165.inv() or 1191965958.inv())
                    val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                    if (firstText != null) {
                        // KeySource is MersenneTwister under an import alias, so nextKey comes
                        // from that class.
                        val i2 = KeySource.nextKey()
                        id = (121073758.inv() and i2) or (i2.inv() and 0x737705E)
                        val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                        if (secondText != null) {
                            // The root must be a NestedScrollView; the binding holds it together
                            // with one button, two guidelines and two text views.
                            val scrollView = view as NestedScrollView
                            return ScrollButtonBinding(scrollView, button, firstGuideline, secondGuideline, firstText, secondText)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // i1 is KeySource.nextKey() xor a folded constant; i3 then folds two more constants into
        // the second key's mask.
        val i1 = KeySource.nextKey() xor ((0x26DC736E or 0x5EE26B05) and (651981678.inv() or 1591896837.inv()))
        val i2 = (760018713.inv() and 0x2317FC09) or (588774409.inv() and 0x2D4CF719)
        val i3 = (i2 or 0xE5B4109) and (i2.inv() or 240861449.inv())
        val seed = SeedGenerator.intSeed()
        val otherSeed = SeedGenerator.intSeed()
        // ResourceTextDecoder.decode gets two 16-bit keys built from separate
        // SeedGenerator.intSeed calls, seed xor i1 and otherSeed xor i3.
        val message = ResourceTextDecoder.decode("", ((seed or i1) and (seed.inv() or i1.inv())).toShort(),
                ((i3.inv() and otherSeed) or (otherSeed.inv() and i3)).toShort()) + resourceName
        throw NullPointerException(message)
    }

    /**
     * Detached inflation through ViewBindingFactory.inflateMenu; the caller must attach the
     * returned root.
     */
    @JvmStatic
    fun inflateSimple(inflater: LayoutInflater): ItemCardBinding {
        return ViewBindingFactory.inflateMenu(inflater, null, false)
    }

    @JvmStatic
    fun bindFramePanel(view: View): ImageFrameBinding {
        // Every ID in this chain mixes a value from a helper source with a constant by xor, so
        // none of them is fixed at compile time.
        var id = RandomSource3.nextInt3() xor 0x489D5879
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (frameLayout != null) {
            val nativeSeed = NativeSeedHolder.intSeed()
            val i1 = (0x151A2BAE or 0xA12FC377.toInt()) and (354036654.inv() or (-1590705289).inv())
            id = (i1.inv() and nativeSeed) or (nativeSeed.inv() and i1)
            val shapeableImage = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
            if (shapeableImage != null) {
                val offset = OffsetSource.nextOffset()
                val i2 = (0x21E09862 or 0xA4F26D2B.toInt()) and (568367202.inv() or (-1527616213).inv())
                id = (i2.inv() and offset) or (offset.inv() and i2)
                val filterView = ViewBindings.findChildViewById<ImageFilterView>(view, id)
                if (filterView != null) {
                    val value = RandomSource4.nextInt()
                    val i3 = (1280159857.inv() and 0x692160D1) or (1763795153.inv() and 0x4C4DB071)
                    id = (i3.inv() and value) or (value.inv() and i3)
                    val child = ViewBindings.findChildViewById<View>(view, id)
                    if (child != null) {
                        id = (0x17F3ED7 or 0x7E763A0C) and (25116375.inv() or 2121677324.inv())
                        // The fifth child is looked up as CardRootLayout, so a view of another
                        // type at that ID fails the typed lookup.
                        val card = ViewBindings.findChildViewById<CardRootLayout>(view, id)
                        if (card != null) {
                            val i4 = SplitMixRandom.nextInt()
                            val i5 = (1676449171.inv() and 0x567C9AA7) or (1451006631.inv() and 0x63EC9593)
                            id = (i4 or i5) and (i4.inv() or i5.inv())
                            val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                            if (firstText != null) {
                                val i6 = RandomSource3.nextInt3()
                                val i7 = (31352644.inv() and 0x494338E0) or (1229142240.inv() and 0x1DE6744)
                                id = (i7.inv() and i6) or (i6.inv() and i7)
                                val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                                if (secondText != null) {
                                    // With all seven children found, the root must be a
                                    // FrameLayout to build the eight-view ImageFrameBinding.
                                    val root = view as FrameLayout
                                    return ImageFrameBinding(root, frameLayout, shapeableImage, filterView, child, card, firstText, secondText)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val i1 = KeySource.nextKey()
        val i2 = ((-1911719558).inv() and 0x9CCFE27) or (164429351.inv() and 0x8E0D797A.toInt())
        // s and s1 each take their own RandomSource4.nextInt() call, so the two keys come from two
        // separate values.
        val s = (RandomSource4.nextInt() xor (0x4F6EBD85 xor 0xB0917814.toInt())).toShort()
        val s1 = (RandomSource4.nextInt() xor ((i1 or i2) and (i1.inv() or i2.inv()))).toShort()
        // builds the message prefix for the missing child view
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // step grows by s1 for each code point and wraps on Int overflow without error.
            val step = index * s1
            // (s.inv() and step) or (step.inv() and s) equals s xor step, so each output is code -
            // (s xor step); at index 0 step is 0 and the output is code - s.
            chars[index] = codec.fromCode(code - ((s.toInt().inv() and step) or (step.inv() and s.toInt())))
            index++
        }
        val message = String(chars, 0, index) + resourceName
        throw NullPointerException(message)
    }

    @JvmStatic
    fun inflateFull(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): DetailBinding9 {
        // i is folded first, then the layout ID is i xor a constant using the (x or y) and
        // (x.inv() or y.inv()) form.
        val i = (1564468245.inv() and 0xB063F16) or (184958742.inv() and 0x5D3FE415)
        val view = inflater.inflate((i or 0x2935DA53) and (i.inv() or 691395155.inv()), group, false)
        if (z) {
            group!!.addView(view)
        }
        // LayoutBinders5.bindShapeableSheet builds the DetailBinding9 after any attachment.
        return LayoutBinders5.bindShapeableSheet(view)
    }

    @JvmStatic
    fun inflateCompound(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): CardItemBinding11 {
        val seed = SeedGenerator.intSeed()
        val i = ((-698372419).inv() and 0x32D3A077) or (852729975.inv() and 0xD65FAEBD.toInt())
        // The layout ID is seed xor i, with seed from SeedGenerator.intSeed().
        val view = inflater.inflate((i.inv() and seed) or (seed.inv() and i), group, false)
        if (z) {
            group!!.addView(view)
        }
        // LayoutBinders5.bindRelativeSections builds the CardItemBinding11.
        return LayoutBinders5.bindRelativeSections(view)
    }

    @JvmStatic
    fun bindImageRow(view: View): SwipeItemBinding {
        val key = RandomSource2.nextInt2()
        val i = (0x46EA9347 or 0xDC79429) and (1189778247.inv() or 231183401.inv())
        // The first image ID is key xor i, with key from RandomSource2.nextInt2().
        var id = (i.inv() and key) or (key.inv() and i)
        val firstImage = ViewBindings.findChildViewById<ImageView>(view, id)
        if (firstImage != null) {
            id = (0x2819C656 or 0x5710C4E8) and (672777814.inv() or 1460716776.inv())
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, id)
            if (secondImage != null) {
                id = (0x114B0744 or 0x6E420586) and (290129732.inv() or 1849820550.inv())
                val thirdImage = ViewBindings.findChildViewById<ImageView>(view, id)
                if (thirdImage != null) {
                    id = (920742430.inv() and 0x49E868FE) or (1239967998.inv() and 0x36E16A1E)
                    val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                    if (linearLayout != null) {
                        id = RandomSource3.nextInt3() xor (0x4C094927 xor 0x494120C)
                        val firstRelative = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                        if (firstRelative != null) {
                            val i2 = SplitMixRandom.nextInt()
                            id = (i2 or 0x35900BDC) and (i2.inv() or 898632668.inv())
                            val secondRelative = ViewBindings.findChildViewById<RelativeLayout>(view, id)
                            if (secondRelative != null) {
                                val i3 = (805516104.inv() and 0x3C7DAAA7) or (1014868647.inv() and 0x30033348)
                                id = (i3 or 0x73779B06) and (i3.inv() or 1937218310.inv())
                                val innerLinear = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (innerLinear != null) {
                                    // This cast runs only after the first seven lookups succeed
                                    // and before the last five, so a non-LinearLayout root fails
                                    // here even if later children are missing.
                                    val root = view as LinearLayout
                                    id = RandomSource2.nextInt2() xor ((0x1FC43C79 or 0x54E93C83) and (532954233.inv() or 1424571523.inv()))
                                    val swipeLayout = ViewBindings.findChildViewById<SwipeLayout>(view, id)
                                    if (swipeLayout != null) {
                                        val i4 = (542603301.inv() and 0x58011487) or (1476465799.inv() and 0x20577825)
                                        id = (123693546.inv() and i4) or (i4.inv() and 0x75F69EA)
                                        val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (firstText != null) {
                                            val i5 = 0x6910D501 xor 0x302786E9
                                            id = (641619621.inv() and i5) or (i5.inv() and 0x263E56A5)
                                            val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (secondText != null) {
                                                val value = RandomSource4.nextInt()
                                                id = (value or 0x256CD57A) and (value.inv() or 627889530.inv())
                                                val thirdText = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (thirdText != null) {
                                                    val i6 = 0x611DABFA xor 0x568916B7
                                                    id = (1218296358.inv() and i6) or (i6.inv() and 0x489DBA26)
                                                    val fourthText = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (fourthText != null) {
                                                        // root is passed twice, first and ninth, so both
                                                        // slots of SwipeItemBinding refer to the same
                                                        // LinearLayout.
                                                        return SwipeItemBinding(root, firstImage, secondImage, thirdImage, linearLayout, firstRelative,
                                                                secondRelative, innerLinear, root, swipeLayout, firstText, secondText, thirdText,
                                                                fourthText)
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
        val i2 = (0x57854DD3 or 0x578529A8) and (1468354003.inv() or 1468344744.inv())
        val seed = RandomSource2.nextInt2()
        val i3 = (874793435.inv() and seed) or (seed.inv() and 0x342449DB)
        val i4 = SplitMixRandom.nextInt()
        // s is the low 16 bits of i4 xor i2 and s1 the low 16 bits of i5 xor i3, each from its own
        // SplitMixRandom call.
        val s = ((i2.inv() and i4) or (i4.inv() and i2)).toShort()
        val i5 = SplitMixRandom.nextInt()
        val s1 = ((i5 or i3) and (i5.inv() or i3.inv())).toShort()
        // builds the message prefix for the missing child view
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            // The carry loop adds index to s, so sum equals s + index; at index 0 the loop is
            // skipped and sum is s.
            var sum = s.toInt()
            var carry = index
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (sum and code) + (sum or code) equals sum + code, so each output is s + index + code
            // - s1; with s = 5, index 2 and s1 = 1 that is code + 6.
            chars[index] = codec.fromCode((sum and code) + (sum or code) - s1)
            // (index and 1) + (index or 1) equals index + 1; index 2 gives 0 + 3 = 3.
            index = (index and 1) + (index or 1)
        }
        val message = String(chars, 0, index) + resourceName
        throw NullPointerException(message)
    }

    @JvmStatic
    fun inflateExtended(inflater: LayoutInflater, group: ViewGroup?, z: Boolean): OtpScreenBinding {
        val value = RandomSource4.nextInt()
        val i = (0x3558B592 or 0x103165BC) and (895006098.inv() or 271672764.inv())
        // The layout ID is value xor i, with value from RandomSource4.nextInt().
        val view = inflater.inflate((i.inv() and value) or (value.inv() and i), group, false)
        if (z) {
            group!!.addView(view)
        }
        // LayoutBinders5.bindConstraintDashboard builds the OtpScreenBinding from the inflated
        // view.
        return LayoutBinders5.bindConstraintDashboard(view)
    }

    @JvmStatic
    fun bindExtendedPanel(view: View): ContentLayoutBinding {
        val i = (0x696F9478 or 0x303CFCE8) and (1768920184.inv() or 809303272.inv())
        var id = (643459318.inv() and i) or (i.inv() and 0x265A68F6)
        // Twenty-one lookups follow in a fixed nesting; the first miss leaves its ID in id for the
        // message.
        val topView = ViewBindings.findChildViewById<View>(view, id)
        if (topView != null) {
            id = ((851935715.inv() and 0x2DD9CD7E) or (769248638.inv() and 0x32C781E3)) xor 0x60174C7F
            val linearLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (linearLayout != null) {
                id = (0x4D695715 or 0x326057E9) and (1298749205.inv() or 845174761.inv())
                val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (contentLayout != null) {
                    val i2 = SplitMixRandom.nextInt()
                    val i3 = 0x6508BCA9 xor 0x5098B429
                    id = (i2 or i3) and (i2.inv() or i3.inv())
                    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (frameLayout != null) {
                        val i4 = (507067252.inv() and 0x6B517072) or (1800499314.inv() and 0x1E393B74)
                        id = (174148316.inv() and i4) or (i4.inv() and 0xA614ADC)
                        // This child is a ConstraintLayout Group, which holds no views but
                        // controls the visibility of the views it references.
                        val group = ViewBindings.findChildViewById<Group>(view, id)
                        if (group != null) {
                            val i5 = RandomSource3.nextInt3()
                            id = (i5 or 0x489D5BEA) and (i5.inv() or 1218272234.inv())
                            val firstShapeable = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                            if (firstShapeable != null) {
                                id = (0x3DE3508E or 0x42EA52A8) and (1038307470.inv() or 1122652840.inv())
                                val secondShapeable = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                                if (secondShapeable != null) {
                                    val i6 = (1982122724.inv() and 0x2E06AB78) or (772189048.inv() and 0x7624CAE4)
                                    id = (657155031.inv() and i6) or (i6.inv() and 0x272B63D7)
                                    val firstImage = ViewBindings.findChildViewById<ImageView>(view, id)
                                    if (firstImage != null) {
                                        id = (1955443171.inv() and 0xB84B34B) or (193246027.inv() and 0x748DB1E3)
                                        val secondImage = ViewBindings.findChildViewById<ImageView>(view, id)
                                        if (secondImage != null) {
                                            val i7 = SplitMixRandom.nextInt()
                                            id = (898632592.inv() and i7) or (i7.inv() and 0x35900B90)
                                            val thirdImage = ViewBindings.findChildViewById<ImageView>(view, id)
                                            if (thirdImage != null) {
                                                val key = RandomSource2.nextInt2()
                                                val i8 = 0x2A8ED7EA xor 0x61A3D09A
                                                id = (key or i8) and (key.inv() or i8.inv())
                                                val fourthImage = ViewBindings.findChildViewById<ImageView>(view, id)
                                                if (fourthImage != null) {
                                                    id = KeySource.nextKey() xor ((0x4610BD9C or 0x4127C98D) and (1175502236.inv() or 1093126541.inv()))
                                                    val innerLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                                                    if (innerLayout != null) {
                                                        val nativeSeed = NativeSeedHolder.intSeed()
                                                        id = ((-1271535320).inv() and nativeSeed) or (nativeSeed.inv() and 0xB435E928.toInt())
                                                        val firstAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
                                                        if (firstAnimation != null) {
                                                            val i9 = SplitMixRandom.nextInt()
                                                            id = (i9 or 0x35900AAE) and (i9.inv() or 898632366.inv())
                                                            val secondAnimation = ViewBindings.findChildViewById<LottieAnimationView>(view, id)
                                                            if (secondAnimation != null) {
                                                                val i10 = (0x14982766 or 0x6691F71A) and (345515878.inv() or 1720842010.inv())
                                                                id = (i10 or 0xD00D448) and (i10.inv() or 218158152.inv())
                                                                val middleView = ViewBindings.findChildViewById<View>(view, id)
                                                                if (middleView != null) {
                                                                    id = 0x390E7E8D xor 0x46077ABA
                                                                    val includedView = ViewBindings.findChildViewById<View>(view, id)
                                                                    if (includedView != null) {
                                                                        // The included view is wrapped in its own binding
                                                                        // before the remaining lookups run, so that binding
                                                                        // is created even when a later lookup fails.
                                                                        val includedBinding = ViewBindingHelper.bindLinearImagesAndTexts(includedView)
                                                                        id = 0x3D8C0408 xor 0x42850048
                                                                        val bottomView = ViewBindings.findChildViewById<View>(view, id)
                                                                        if (bottomView != null) {
                                                                            id = ((123423054.inv() and 0x74F9F15A) or (1962537306.inv() and 0x75B494E)) xor 0xCABBCC3
                                                                            // Both card children must be CardRootLayout
                                                                            // instances for the typed lookups to return them.
                                                                            val firstCard = ViewBindings.findChildViewById<CardRootLayout>(view, id)
                                                                            if (firstCard != null) {
                                                                                id = SeedGenerator.intSeed() xor 0xE4890ABB.toInt()
                                                                                val secondCard = ViewBindings.findChildViewById<CardRootLayout>(view, id)
                                                                                if (secondCard != null) {
                                                                                    id = (0x97D6A3A or 0x76746FFA) and (159214138.inv() or 1987342330.inv())
                                                                                    val firstText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                    if (firstText != null) {
                                                                                        id = (673605482.inv() and 0x572F6071) or (1462722673.inv() and 0x2826676A)
                                                                                        val secondText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                        if (secondText != null) {
                                                                                            id = (0x66FAE0C4 or 0x19F3E7DB) and (1727717572.inv() or 435415003.inv())
                                                                                            val thirdText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                            if (thirdText != null) {
                                                                                                val i11 = (0x352FFA1D or 0x5C9D2058) and (892336669.inv() or 1553801304.inv())
                                                                                                id = (381410660.inv() and i11) or (i11.inv() and 0x16BBDD64)
                                                                                                val fourthText = ViewBindings.findChildViewById<TextView>(view, id)
                                                                                                if (fourthText != null) {
                                                                                                    // The root must be a ConstraintLayout; the binding
                                                                                                    // receives the root plus twenty-three children and
                                                                                                    // the nested binding.
                                                                                                    val root = view as ConstraintLayout
                                                                                                    return ContentLayoutBinding(root, topView, linearLayout, contentLayout,
                                                                                                            frameLayout, group, firstShapeable, secondShapeable, firstImage,
                                                                                                            secondImage, thirdImage, fourthImage, innerLayout, firstAnimation,
                                                                                                            secondAnimation, middleView, includedBinding, bottomView, firstCard, secondCard,
                                                                                                            firstText, secondText, thirdText, fourthText)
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
        val resourceName = view.resources.getResourceName(id)
        val seed = SeedGenerator.intSeed()
        val i2 = 0x2CC829C7 xor 0xB7486EF5.toInt()
        // ErrorTextDecoder.decode receives a single 16-bit key: SplitMixRandom.nextInt() xor (seed
        // xor i2), truncated by toShort.
        val message = ErrorTextDecoder.decode("", (SplitMixRandom.nextInt() xor ((i2.inv() and seed) or (seed.inv() and i2))).toShort()) +
                resourceName
        throw NullPointerException(message)
    }

    @JvmStatic
    fun decode2(c: Class<*>): ImageRequestOptions {
        // A new ImageRequestOptions is created on each call, and whatever its decode(c) returns is
        // passed back.
        return ImageRequestOptions().decode(c)
    }

    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = BindingFactory8.decryptString(text, key1, key2)

    @JvmStatic
    fun decryptString(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)
}
