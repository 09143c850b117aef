/*
 * Gathers static helpers, callable from Java, that inflate and bind view layouts, plus a few small
 * utilities. Inflate helpers that take only an inflater delegate to LayoutBinders7 or
 * LayoutBindings5 with a null parent and no attach. The two that take a parent inflate a layout
 * themselves and hand the root to ViewBindings2. Bind methods look up children by computed ids
 * with ViewBindings.findChildViewById in a fixed order and build a binding once every lookup
 * succeeds; otherwise they throw NullPointerException whose message ends with the resource name of
 * the failed id. Ids and message keys come from bit mixing constants with seed holder values, so
 * they depend on what those holders return.
 */
package app.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.garvario.mymobione.data.response.usepoints.banner.Banner
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.imageview.ShapeableImageView
import java.nio.ByteBuffer
import java.nio.ByteOrder

object LayoutBindings7 {
    /**
     * Looks up the InputMethodManager system service and asks it to hide the soft keyboard for the
     * window that v belongs to. hideFlags passes straight through to hideSoftInputFromWindow.
     */
    @JvmStatic
    fun hideKeyboard(activity: Activity, v: View, hideFlags: Int) {
        // Assigning to a non-null Kotlin type means a null result from getSystemService throws
        // NullPointerException here.
        val imm: InputMethodManager = activity.getSystemService(InputMethodManager::class.java)
        // windowToken is null while v is detached from a window, so v should be attached for this
        // call to target a window.
        imm.hideSoftInputFromWindow(v.windowToken, hideFlags)
    }

    /**
     * Passes a null parent and false for attaching to LayoutBinders7.inflateWithRoot, so the
     * caller places the returned root into a hierarchy.
     */
    @JvmStatic
    fun inflateConstraintRoot(inflater: LayoutInflater): ConstraintRootBinding3 {
        return LayoutBinders7.inflateWithRoot(inflater, null, false)
    }

    /**
     * Forwards a banner tap to holder.source with the banner and its position. When source is null
     * the tap is dropped, and the view argument is never read.
     */
    @JvmStatic
    fun onBannerClick(holder: BannerPagerAdapter, banner: Banner, position: Int, view: View?) {
        val listener = holder.source
        if (listener != null) {
            listener.onBannerClick(banner, position)
        }
    }

    /**
     * Delegates to LayoutBindings5 with a null parent and no attach, as do the other
     * single-argument inflate helpers below.
     */
    @JvmStatic
    fun inflateLayoutItem(inflater: LayoutInflater): LayoutBinding2 {
        return LayoutBindings5.inflateItem(inflater, null, false)
    }

    @JvmStatic
    fun inflateRecyclerList(inflater: LayoutInflater): RecyclerBinding2 {
        return LayoutBindings5.inflateList(inflater, null, false)
    }

    @JvmStatic
    fun inflateRecyclerToolbar(inflater: LayoutInflater): RecyclerBinding8 {
        return LayoutBindings5.inflateToolbar(inflater, null, false)
    }

    @JvmStatic
    fun inflateIndicator(inflater: LayoutInflater): IndicatorBinding {
        return LayoutBindings5.inflateScreen(inflater, null, false)
    }

    /**
     * Inflates a layout whose id is a fixed bit-mixed constant. It always passes false for attach,
     * so parent only supplies layout params and attaching happens through the explicit addView.
     * The root is then bound by ViewBindings2.bindToolbarLayout.
     */
    @JvmStatic
    fun inflateCoordinatorToolbar(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CoordinatorToolbarBinding {
        val root = inflater.inflate(((0xed6162e or 0x658a1f68) and (248911406.inv() or 1703550824.inv())) xor 0x14500913, parent, false)
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise the !! operator
            // throws NullPointerException.
            parent!!.addView(root)
        }
        return ViewBindings2.bindToolbarLayout(root)
    }

    /**
     * A non-null root must be a FragmentContainerView, otherwise the cast throws
     * ClassCastException. It is wrapped as both the binding's root and its container. A null root
     * instead ends in a NullPointerException whose message is decoded with seed-derived keys.
     */
    @JvmStatic
    fun bindFragmentContainer(rootView: View?): FragmentContainerBinding {
        if (rootView != null) {
            val root = rootView as FragmentContainerView
            // The same view is passed twice because the root is itself the fragment container.
            return FragmentContainerBinding(root, root)
        }
        val splitSeed = SplitMixRandom.nextInt()
        val splitMask = 0x3570ca6 xor 0xb6319d6c.toInt()
        // (a or b) and (a.inv() or b.inv()) is a XOR b. With a=1100 and b=1010: a or b is 1110,
        // the inverted or is 0111, and their AND is 0110, which is the XOR. So the key is the
        // native seed XOR (random value XOR splitMask).
        val mixedSeed = (splitSeed or splitMask) and (splitSeed.inv() or splitMask.inv())
        val nativeSeed = NativeSeedHolder.intSeed()
        // toShort keeps only the low 16 bits of the mixed value.
        val key = ((nativeSeed or mixedSeed) and (nativeSeed.inv() or mixedSeed.inv())).toShort()
        // Decodes the error message one code point at a time
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        // Index counts the code points written, and it ends as the length of the message built at
        // the close of the loop.
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            var sum = key.toInt()
            var carry = key.toInt()
            // Doubles the key without the + operator: each pass keeps the bitwise sum and moves
            // the shared bits left. With key 3, sum 3 and carry 3 become 0 and 6, then 6 and 0, so
            // sum ends at 6.
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            val shift = sum + index
            // (a and b) + (a or b) equals a + b. For example, 5 and 3 give 1 + 7 = 8. So each code
            // rises by twice the key plus its position.
            codes[index] = codec.fromCode((shift and code) + (shift or code))
            // Same identity: (index and 1) + (index or 1) is index + 1.
            index = (index and 1) + (index or 1)
        }
        // Only the first index entries of codes go into the message.
        val d = String(codes, 0, index)
        throw NullPointerException(d)
    }

    @JvmStatic
    fun inflateCardLayout(inflater: LayoutInflater): ImageTextBinding {
        return LayoutBindings5.inflateCard(inflater, null, false)
    }

    @JvmStatic
    fun inflateFiveLabel(inflater: LayoutInflater): FiveLabelBinding {
        return LayoutBindings5.inflateRow(inflater, null, false)
    }

    @JvmStatic
    fun inflateCardTile(inflater: LayoutInflater): CardBinding3 {
        return LayoutBindings5.inflateTile(inflater, null, false)
    }

    /**
     * Looks up an ImageView, then a TextView whose id mixes in GammaSeedHolder's value. When both
     * are found, the root, which must be a LinearLayout, is wrapped with them.
     */
    @JvmStatic
    fun bindImageAndText(rootView: View): ImageTextBinding5 {
        val imageMask = 0x2889bbd5 xor 0x67c570ed
        var id = (809879917.inv() and imageMask) or (imageMask.inv() and 0x3045c96d)
        val imageView = ViewBindings.findChildViewById<ImageView>(rootView, id)
        if (imageView != null) {
            val textSeed = GammaSeedHolder.intSeed()
            val textMask = (0x476adc88 or 0x62060b5f) and (1198185608.inv() or 1644563295.inv())
            // id is reassigned before each lookup, so on failure it still holds the id of the
            // lookup that returned null.
            id = (textSeed or textMask) and (textSeed.inv() or textMask.inv())
            val textView = ViewBindings.findChildViewById<TextView>(rootView, id)
            if (textView != null) {
                return ImageTextBinding5(rootView as LinearLayout, imageView, textView)
            }
        }
        // getResourceName throws Resources.NotFoundException when id names no resource, and that
        // exception then replaces the NullPointerException below.
        val resourceName = rootView.resources.getResourceName(id)
        val baseMask = (1573473885.inv() and 0x6f92e928) or (1871898920.inv() and 0x5dc94e5d)
        val errorMask = (baseMask or 0x325bf412) and (baseMask.inv() or 844887058.inv())
        val layoutSeed = BetaSeedHolder.intSeed()
        // LabelDecoder decodes the message prefix with a 16-bit key made of BetaSeedHolder's value
        // XOR errorMask. The missing view's resource name is appended after it.
        val d = LabelDecoder.decodeString("", ((layoutSeed or errorMask) and (layoutSeed.inv() or errorMask.inv())).toShort()) + resourceName
        throw NullPointerException(d)
    }

    @JvmStatic
    fun inflateScrollCard(inflater: LayoutInflater): ScrollCardBinding {
        return LayoutBindings5.inflatePanel(inflater, null, false)
    }

    /**
     * Requires five children in order: a background view, a CardView, a NestedScrollView, a
     * CardRootLayout and a title TextView. The first null skips the rest and falls to the error
     * path. A full match wraps a root that must be a ConstraintLayout.
     */
    @JvmStatic
    fun bindCardLayout(rootView: View): CardLayoutBinding {
        var id = 0x3cb5757d xor 0x43bc7503
        val backgroundView = ViewBindings.findChildViewById<View>(rootView, id)
        if (backgroundView != null) {
            id = (692572966.inv() and 0x564ed395) or (1448006549.inv() and 0x2947d326)
            val cardView = ViewBindings.findChildViewById<CardView>(rootView, id)
            if (cardView != null) {
                id = ((1385777980.inv() and 0x4f79ae9c) or (1333374620.inv() and 0x52994b3c)) xor 0x62e9e12d
                val scrollView = ViewBindings.findChildViewById<NestedScrollView>(rootView, id)
                if (scrollView != null) {
                    val contentSeed = NativeSeedHolder.intSeed()
                    // (c.inv() and s) or (s.inv() and c) is another form of s XOR c, here mixing
                    // NativeSeedHolder's value into the content root's id.
                    id = ((-1271533983).inv() and contentSeed) or (contentSeed.inv() and 0xb435ee61.toInt())
                    val contentRoot = ViewBindings.findChildViewById<CardRootLayout>(rootView, id)
                    if (contentRoot != null) {
                        val titleMask = (952680318.inv() and 0x32c1ba0) or (53222304.inv() and 0x38c8bf7e)
                        id = (1156423970.inv() and titleMask) or (titleMask.inv() and 0x44eda122)
                        val titleView = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (titleView != null) {
                            return CardLayoutBinding(rootView as ConstraintLayout, backgroundView, cardView, scrollView, contentRoot, titleView)
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null, with id naming that child.
        val resourceName = rootView.resources.getResourceName(id)
        val errorMask = (0x1cd1e495 or 0x1cd1e255) and (483517589.inv() or 483517013.inv())
        val splitSeed = SplitMixRandom.nextInt()
        val zetaSeed = ZetaSeedHolder.intSeed()
        // key is ZetaSeedHolder's value XOR errorMask. step XORs a second ZetaSeedHolder value
        // with the random value mixed with a constant. Both are cut to 16 bits.
        val key = ((errorMask.inv() and zetaSeed) or (zetaSeed.inv() and errorMask)).toShort()
        val step = (ZetaSeedHolder.intSeed() xor ((1251561979.inv() and splitSeed) or (splitSeed.inv() and 0x4a9951fb))).toShort()
        // Decodes the error message one code point at a time
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each code becomes code - (key + index) + step, so the shift drops by one per
            // position. With key 10, step 4 and index 2, a code of 100 becomes 92.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - (key + index) + step)
            index = (index and 1) + (index or 1)
        }
        val d = String(codes, 0, index) + resourceName
        throw NullPointerException(d)
    }

    /**
     * Binds six children in order: an InputFieldView, a LinearLayout, an ObservableScrollView, two
     * TextViews and a plain View. They go into a SheetPanelBinding whose root must be a
     * ConstraintLayout. Five of the ids XOR a constant with an EtaSeedHolder or ThetaSeedHolder
     * value; only the separator id uses constants alone.
     */
    @JvmStatic
    fun bindConstraintViews(rootView: View): SheetPanelBinding {
        val containerSeed = EtaSeedHolder.intSeed()
        val containerMask = 0x4e35f5ed xor 0x49028244
        var id = (containerMask.inv() and containerSeed) or (containerSeed.inv() and containerMask)
        val containerView = ViewBindings.findChildViewById<InputFieldView>(rootView, id)
        if (containerView != null) {
            val stackSeed = ThetaSeedHolder.intSeed()
            val stackMask = (0x117a8285 or 0x59e7d82e) and (293241477.inv() or 1508366382.inv())
            id = (stackMask.inv() and stackSeed) or (stackSeed.inv() and stackMask)
            val stackRoot = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
            if (stackRoot != null) {
                val scrollSeed = ThetaSeedHolder.intSeed()
                val scrollMask = (0x1e7e14d1 or 0x56e34993) and (511579345.inv() or 1457736083.inv())
                id = (scrollSeed or scrollMask) and (scrollSeed.inv() or scrollMask.inv())
                val scrollView = ViewBindings.findChildViewById<ObservableScrollView>(rootView, id)
                if (scrollView != null) {
                    val titleSeed = EtaSeedHolder.intSeed()
                    val titleMask = (0x3bbd7b4c or 0x3c8a09d3) and (1002273612.inv() or 1015679443.inv())
                    id = (titleSeed or titleMask) and (titleSeed.inv() or titleMask.inv())
                    val titleView = ViewBindings.findChildViewById<TextView>(rootView, id)
                    if (titleView != null) {
                        val subtitleSeed = ThetaSeedHolder.intSeed()
                        val subtitleMask = 0x1af7277f xor 0x526a78c3
                        id = (subtitleSeed or subtitleMask) and (subtitleSeed.inv() or subtitleMask.inv())
                        val subtitleView = ViewBindings.findChildViewById<TextView>(rootView, id)
                        if (subtitleView != null) {
                            val separatorMask = (0x123305f6 or 0x7d6b8f82) and (305333750.inv() or 2104201090.inv())
                            // The separator id is built from constants only, unlike the five
                            // seeded ids before it.
                            id = (273780144.inv() and separatorMask) or (separatorMask.inv() and 0x10518db0)
                            val separatorView = ViewBindings.findChildViewById<View>(rootView, id)
                            if (separatorView != null) {
                                return SheetPanelBinding(rootView as ConstraintLayout, containerView, stackRoot, scrollView, titleView, subtitleView, separatorView)
                            }
                        }
                    }
                }
            }
        }
        // id names whichever child was missing, so the message points at that resource.
        val resourceName = rootView.resources.getResourceName(id)
        val zetaSeed = ZetaSeedHolder.intSeed()
        val errorMask = (0x1ec58b18 or 0x7aba54b5) and (516262680.inv() or 2059031733.inv())
        // key and step are each XORed with GammaSeedHolder's value, taken from separate calls.
        val key = (GammaSeedHolder.intSeed() xor ((zetaSeed or errorMask) and (zetaSeed.inv() or errorMask.inv()))).toShort()
        val step = (GammaSeedHolder.intSeed() xor ((0x7c33ad38 or 0x83cc1e74.toInt()) and (2083761464.inv() or (-2083774860).inv()))).toShort()
        // Decodes the error message with the shared key table
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val table = KeyTable.KEYS
            // KeyTable.KEYS is read cyclically: with a 4-entry table, position 5 uses entry 1. An
            // empty table would make the modulo throw ArithmeticException.
            val tableEntry = table[index % table.size].toInt()
            val product = index * step.toInt()
            // By the (a and b) + (a or b) identity, mixed is index * step + key.
            val mixed = (product and key.toInt()) + (product or key.toInt())
            // The code drops by mixed XOR the table entry. With mixed 6 and entry 3 the XOR is 5,
            // so a code of 70 becomes 65.
            codes[index] = codec.fromCode(code - ((mixed.inv() and tableEntry) or (tableEntry.inv() and mixed)))
            var carry = 1
            // Adds one to index with a carry loop. With index 3: 3 xor 1 is 2 with carry 2; then 0
            // with carry 4; then 4 with carry 0.
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        val d = String(codes, 0, index) + resourceName
        throw NullPointerException(d)
    }

    @JvmStatic
    fun inflateScrollView(inflater: LayoutInflater): ScrollViewBinding3 {
        return LayoutBindings5.inflateTab(inflater, null, false)
    }

    /**
     * Follows the pattern of inflateCoordinatorToolbar, but the layout id is BetaSeedHolder's
     * value XOR a constant, and the root is bound by ViewBindings2.bindFlexboxItem.
     */
    @JvmStatic
    fun inflateFlexTags(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FlexTagsBinding {
        val root = inflater.inflate(BetaSeedHolder.intSeed() xor (0x558a682 xor 0x4e70a20a), parent, false)
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent!!.addView(root)
        }
        return ViewBindings2.bindFlexboxItem(root)
    }

    /**
     * Finds nine children in a fixed order: a ConstraintLayout, five ImageViews, a TextView, a
     * divider View and a WebView. It returns them with the root, which must be a LinearLayout.
     */
    @JvmStatic
    fun bindWebLayout(rootView: View): WebPageBinding4 {
        var id = GammaSeedHolder.intSeed() xor ((0x6f4f6fea or 0x4a23bd0c) and (1867476970.inv() or 1243856140.inv()))
        val containerView = ViewBindings.findChildViewById<ConstraintLayout>(rootView, id)
        if (containerView != null) {
            id = EtaSeedHolder.intSeed() xor ((0x5796dc74 or 0x50a1a932) and (1469504628.inv() or 1352771890.inv()))
            // The ids here mix in values from the Gamma, Eta, Delta, Zeta, Theta and Beta holders.
            // The reload, title and divider ids use constants only.
            val navBackButton: ImageView? = ViewBindings.findChildViewById<ImageView>(rootView, id)
            if (navBackButton != null) {
                val closeSeed = DeltaSeedHolder.intSeed()
                val closeMask = 0x5f7af92e xor 0xda680c34.toInt()
                id = (closeMask.inv() and closeSeed) or (closeSeed.inv() and closeMask)
                val navCloseButtonView: ImageView? = ViewBindings.findChildViewById<ImageView>(rootView, id)
                if (navCloseButtonView != null) {
                    val moreSeed = ZetaSeedHolder.intSeed()
                    id = (moreSeed or 0xe4890c6d.toInt()) and (moreSeed.inv() or (-460780435).inv())
                    val navMoreButtonView: ImageView? = ViewBindings.findChildViewById<ImageView>(rootView, id)
                    if (navMoreButtonView != null) {
                        val reloadMask = 0x9ff4188 xor 0x585c511a
                        id = (782897825.inv() and reloadMask) or (reloadMask.inv() and 0x2eaa12a1)
                        val navReloadButtonView: ImageView? = ViewBindings.findChildViewById<ImageView>(rootView, id)
                        if (navReloadButtonView != null) {
                            id = ThetaSeedHolder.intSeed() xor ((0x6607cb4b or 0x2e9a90b0) and (1711786827.inv() or 781881520.inv()))
                            val extraButtonView: ImageView? = ViewBindings.findChildViewById<ImageView>(rootView, id)
                            if (extraButtonView != null) {
                                id = ((1628388493.inv() and 0x5a89ff66) or (1518993254.inv() and 0x610f3c8d)) xor 0x448fc679
                                val titleView: TextView? = ViewBindings.findChildViewById<TextView>(rootView, id)
                                if (titleView != null) {
                                    id = (0x7a94f885 or 0x59dff2c) and (2056583301.inv() or 94240556.inv())
                                    val dividerView: View? = ViewBindings.findChildViewById<View>(rootView, id)
                                    if (dividerView != null) {
                                        val webSeed = BetaSeedHolder.intSeed()
                                        val webMask = (0x6b48916f or 0x20659351) and (1799917935.inv() or 543527761.inv())
                                        id = (webSeed or webMask) and (webSeed.inv() or webMask.inv())
                                        val contentView: WebView? = ViewBindings.findChildViewById<WebView>(rootView, id)
                                        if (contentView != null) {
                                            return WebPageBinding4(rootView as LinearLayout, containerView, navBackButton, navCloseButtonView, navMoreButtonView, navReloadButtonView, extraButtonView, titleView, dividerView, contentView)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; id still holds that lookup's id.
        val resourceName = rootView.resources.getResourceName(id)
        val firstMask = 0x3e6e4837 xor 0x3e6e5c0c
        val secondBase = 0x145c660b xor 0x17f44443
        val secondMask = (secondBase or 0x3a8717a) and (secondBase.inv() or 61370746.inv())
        val firstSeed = ThetaSeedHolder.intSeed()
        // Two 16-bit keys, each a separate ThetaSeedHolder value XOR its own mask, go to
        // PairKeyDecoder for the message prefix.
        val firstKey = ((firstSeed or firstMask) and (firstSeed.inv() or firstMask.inv())).toShort()
        val secondSeed = ThetaSeedHolder.intSeed()
        val secondKey = ((secondSeed or secondMask) and (secondSeed.inv() or secondMask.inv())).toShort()
        val d = PairKeyDecoder.decodeString("", firstKey, secondKey) + resourceName
        throw NullPointerException(d)
    }

    @JvmStatic
    fun bindTextLayout(rootView: View): CardBinding6 {
        val nameSeed = SplitMixRandom.nextInt()
        val nameMask = (1810921615.inv() and 0x5e607173) or (1583378803.inv() and 0x6bf0788f)
        var id = (nameMask.inv() and nameSeed) or (nameSeed.inv() and nameMask)
        val nameField = ViewBindings.findChildViewById<InputFieldView>(rootView, id)
        if (nameField != null) {
            val phoneMask = (1421865820.inv() and 0x321bd47b) or (840684667.inv() and 0x54bff35c)
            id = (430777937.inv() and phoneMask) or (phoneMask.inv() and 0x19ad2651)
            val phoneField = ViewBindings.findChildViewById<InputFieldView>(rootView, id)
            if (phoneField != null) {
                id = (0x21d56bee or 0x5edc6971) and (567634926.inv() or 1591503217.inv())
                val successIcon = ViewBindings.findChildViewById<ImageView>(rootView, id)
                if (successIcon != null) {
                    id = 0x4b25fe2a xor 0x342cfd4c
                    val messageView = ViewBindings.findChildViewById<LinearLayout>(rootView, id)
                    if (messageView != null) {
                        id = (1065220756.inv() and 0x4074fe19) or (1081409049.inv() and 0x3f7dfa94)
                        val messageScrollView = ViewBindings.findChildViewById<ObservableScrollView>(rootView, id)
                        if (messageScrollView != null) {
                            val textMask = 0x11ca7d01 xor 0x8acaee6
                            id = (1718605250.inv() and textMask) or (textMask.inv() and 0x666fd5c2)
                            val messageText = ViewBindings.findChildViewById<TextView>(rootView, id)
                            if (messageText != null) {
                                val titleSeed = DeltaSeedHolder.intSeed()
                                // (k.inv() and s) or (s.inv() and k) is s XOR k, mixing
                                // DeltaSeedHolder's value into the title id.
                                id = ((-2062355993).inv() and titleSeed) or (titleSeed.inv() and 0x8512f1e7.toInt())
                                val titleText = ViewBindings.findChildViewById<TextView>(rootView, id)
                                if (titleText != null) {
                                    val dotSeed = GammaSeedHolder.intSeed()
                                    val dotMask = (0x7a058bc4 or 0x5f695f03) and (2047183812.inv() or 1600741123.inv())
                                    id = (dotMask.inv() and dotSeed) or (dotSeed.inv() and dotMask)
                                    val redDotView = ViewBindings.findChildViewById<TextView>(rootView, id)
                                    if (redDotView != null) {
                                        // Three constants XORed together give this id; XOR is
                                        // associative, so the grouping does not change the result.
                                        id = 0x5b3d3315 xor 0x3ea77966 xor 0x1a934db7
                                        val processingIndicator = ViewBindings.findChildViewById<View>(rootView, id)
                                        if (processingIndicator != null) {
                                            return CardBinding6(rootView as ConstraintLayout, nameField, phoneField, successIcon, messageView, messageScrollView, messageText, titleText, redDotView, processingIndicator)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the failed lookup's id here, because every success path returns earlier.
        val resourceName = rootView.resources.getResourceName(id)
        val nativeSeed = NativeSeedHolder.intSeed()
        val nativeMask = (0x3291ac76 or 0xf9ad53db.toInt()) and (848407670.inv() or (-106081317).inv())
        val errorMask = (nativeSeed or nativeMask) and (nativeSeed.inv() or nativeMask.inv())
        val layoutSeed = BetaSeedHolder.intSeed()
        // MessageDecoder receives a key of BetaSeedHolder's value XOR errorMask, where errorMask
        // is NativeSeedHolder's value XOR nativeMask, cut to 16 bits.
        val d3 = MessageDecoder.decodeString("", ((layoutSeed or errorMask) and (layoutSeed.inv() or errorMask.inv())).toShort()) + resourceName
        throw NullPointerException(d3)
    }

    @JvmStatic
    fun bindShimmerLayout(rootView: View): CardGridBinding {
        val baseMask = (0x7b414210 or 0x7759b66b) and (2067874320.inv() or 2002368107.inv())
        var id = (1930556445.inv() and baseMask) or (baseMask.inv() and 0x7311f41d)
        val containerView = ViewBindings.findChildViewById<View>(rootView, id)
        if (containerView != null) {
            val groupSeed = EtaSeedHolder.intSeed()
            id = (121075380.inv() and groupSeed) or (groupSeed.inv() and 0x73776b4)
            val contentFrame = ViewBindings.findChildViewById<Group>(rootView, id)
            if (contentFrame != null) {
                id = ((0x452d397 or 0x634394a7) and (72536983.inv() or 1665373351.inv())) xor 0x1818457b
                val contentImageView = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id)
                if (contentImageView != null) {
                    val imageSeed = ThetaSeedHolder.intSeed()
                    val imageMask = (0x19dc3575 or 0x51416ec5) and (433862005.inv() or 1363242693.inv())
                    id = (imageMask.inv() and imageSeed) or (imageSeed.inv() and imageMask)
                    val imageView = ViewBindings.findChildViewById<ShapeableImageView>(rootView, id)
                    if (imageView != null) {
                        val titleMask = (0x3dd68120 or 0x438f7699) and (1037467936.inv() or 1133475481.inv())
                        // The hex constant and the decimal one inside the inversion are the same
                        // value, so this is titleMask XOR that constant.
                        id = (titleMask or 0x150f38b) and (titleMask.inv() or 22082443.inv())
                        val titleView = ViewBindings.findChildViewById<View>(rootView, id)
                        if (titleView != null) {
                            id = BetaSeedHolder.intSeed() xor ((1581528650.inv() and 0x156937a2) or (359217058.inv() and 0x5e44364a))
                            val descriptionView = ViewBindings.findChildViewById<View>(rootView, id)
                            if (descriptionView != null) {
                                id = (0x36d19431 or 0x49d89005) and (919704625.inv() or 1238929413.inv())
                                val locationView = ViewBindings.findChildViewById<View>(rootView, id)
                                if (locationView != null) {
                                    val dotSeed = NativeSeedHolder.intSeed()
                                    id = (dotSeed or 0xb435ee8d.toInt()) and (dotSeed.inv() or (-1271533939).inv())
                                    val redDotView = ViewBindings.findChildViewById<View>(rootView, id)
                                    if (redDotView != null) {
                                        // This id and the last shimmer id are a seed holder value
                                        // XOR a constant, so they change if the holder's value
                                        // changes.
                                        id = ThetaSeedHolder.intSeed() xor 0x489d5d06
                                        val shimmerBgView = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, id)
                                        if (shimmerBgView != null) {
                                            val shimmerSeed = SplitMixRandom.nextInt()
                                            val shimmerMask = (429919246.inv() and 0x2c3001fd) or (741343741.inv() and 0x19a00c0e)
                                            id = (shimmerSeed or shimmerMask) and (shimmerSeed.inv() or shimmerMask.inv())
                                            val shimmerBgViewTwo = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, id)
                                            if (shimmerBgViewTwo != null) {
                                                val contentSeed = ZetaSeedHolder.intSeed()
                                                id = ((-460780920).inv() and contentSeed) or (contentSeed.inv() and 0xe4890a88.toInt())
                                                val contentBgView = ViewBindings.findChildViewById<CardRootLayout>(rootView, id)
                                                if (contentBgView != null) {
                                                    id = ((0x197768a6 or 0x31cbf544) and (427255974.inv() or 835450180.inv())) xor 0x57b59901
                                                    val contentBgViewTwo = ViewBindings.findChildViewById<CardRootLayout>(rootView, id)
                                                    if (contentBgViewTwo != null) {
                                                        id = GammaSeedHolder.intSeed() xor 0x256cd6dc
                                                        val shimmerLine2 = ViewBindings.findChildViewById<ShimmerFrameLayout>(rootView, id)
                                                        if (shimmerLine2 != null) {
                                                            return CardGridBinding(rootView as ConstraintLayout, containerView, contentFrame, contentImageView, imageView, titleView, descriptionView, locationView, redDotView, shimmerBgView, shimmerBgViewTwo, contentBgView, contentBgViewTwo, shimmerLine2)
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
        // id names the missing child whose resource name ends the message.
        val resourceName = rootView.resources.getResourceName(id)
        val etaSeed = EtaSeedHolder.intSeed()
        val errorMask = (560755459.inv() and 0x59525783) or (1498568579.inv() and 0x216c7303)
        val mixedSeed = (errorMask.inv() and etaSeed) or (etaSeed.inv() and errorMask)
        val thetaSeed = ThetaSeedHolder.intSeed()
        // key is ThetaSeedHolder's value XOR (EtaSeedHolder's value XOR errorMask), cut to 16
        // bits.
        val key = ((mixedSeed.inv() and thetaSeed) or (thetaSeed.inv() and mixedSeed)).toShort()
        // Decodes the error message one code point at a time
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            val code = codec.toCode(codePoint)
            val keyValue = key.toInt()
            // shift is three times the key: (k and k) + (k or k) is k + k, plus k once more. With
            // key 4, shift is 12.
            val shift = (keyValue and keyValue) + (keyValue or keyValue) + keyValue
            // The code drops by shift + index; with shift 12 at index 2, it drops by 14.
            codes[index] = codec.fromCode(code - ((shift and index) + (shift or index)))
            var carry = 1
            while (carry != 0) {
                val sum = index xor carry
                carry = (index and carry) shl 1
                index = sum
            }
        }
        val d2 = String(codes, 0, index) + resourceName
        throw NullPointerException(d2)
    }

    @JvmStatic
    fun requireLittleEndian(buffer: ByteBuffer) {
        if (buffer.order() == ByteOrder.LITTLE_ENDIAN) return
        val errorMask = (0x2f1649d4 or 0x2f16152d) and (789989844.inv() or 789976365.inv())
        val splitSeed = SplitMixRandom.nextInt()
        val key = ((splitSeed or errorMask) and (splitSeed.inv() or errorMask.inv())).toShort()
        // Decodes the error message one code point at a time
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.of(codePoint)
            // Each code drops by key + index, by the same and-plus-or identity.
            codes[index] = codec.fromCode(codec.toCode(codePoint) - ((key.toInt() and index) + (key.toInt() or index)))
            index = (index and 1) + (index or 1)
        }
        val d = String(codes, 0, index)
        throw IllegalArgumentException(d)
    }

    @JvmStatic
    fun readUnsignedShort(buffer: ByteBuffer, offset: Int): Int {
        val value = buffer.getShort(offset)
        val layoutSeed = BetaSeedHolder.intSeed()
        val mask = (522728316.inv() and 0x2b0cc958) or (722258264.inv() and 0x1f28337c)
        // The short is sign-extended to int before the AND with BetaSeedHolder's value XOR mask. A
        // stored -1 becomes an int with every bit set, so the result then equals that mask
        // exactly.
        return value.toInt() and ((layoutSeed or mask) and (layoutSeed.inv() or mask.inv()))
    }

    @JvmStatic
    fun isNonNullEmpty(value: String?): Boolean {
        return value != null && value.isEmpty()
    }
}
