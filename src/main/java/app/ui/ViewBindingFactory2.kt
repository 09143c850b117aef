/*
 * Builds view binding objects for several layouts. Inflate-style methods inflate a layout without
 * attaching it, add the root to the parent only when asked, and pass it to LayoutBinders or
 * BindingInflater. Bind-style methods look up each required child by id in a fixed order and wrap
 * the children in a binding. When a lookup fails, they throw NullPointerException with the missing
 * id's resource name appended. Some ids come from R constants and others from a seed value xored
 * with a constant, so those are known only at run time. The object also holds unrelated helpers:
 * an IME done handler, native library loading, a set filter and a per-byte table builder.
 */
package app.ui

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.facebook.shimmer.ShimmerFrameLayout

import java.util.ArrayList
import java.util.HashSet
import app.ui.RandomSource4 as FieldSeed
import app.ui.RandomSource2 as ResourceSeed
import com.garvario.mymobione.R

object ViewBindingFactory2 {
    fun inflateSingleText(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SingleTextBinding {
        // Inflating with attach set to false and then calling addView by hand gives the same tree
        // as attaching during inflate. When attachToParent is true, parent must be non-null, or
        // the !! below throws NullPointerException.
        val view = inflater.inflate(R.layout.view_single_text, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBinders.bindSingleText(view)
    }

    /**
     * Wraps the value in a one-element array and passes it, with a key from LayoutSeed xored with
     * a constant, to StringLists.create. The element type of the result is not fixed by this
     * signature.
     */
    fun singletonList(value: String): ArrayList<*> =
        StringLists.create(arrayOf(value), LayoutSeed.currentLong() xor 0x506ba4ab4a990ad1L)

    fun inflateGenericLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): GenericLayoutBinding {
        // The layout id is computed at run time from ClassSeed. If it does not name a layout
        // resource, inflate throws Resources.NotFoundException.
        val view = inflater.inflate(ClassSeed.current() xor 0xe48c0f36.toInt(), parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBinders.bindGenericLayout(view)
    }

    fun inflateTwoColumns(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): TwoColumnsBinding {
        val view = inflater.inflate(MethodSeed.current() xor 0x732763a, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBinders.bindTwoColumns(view)
    }

    fun inflateBrowserButtons(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): BrowserButtonsBinding {
        val view = inflater.inflate(ResourceSeed.current() xor 0x4b28059d, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBinders.bindBrowserButtons(view)
    }

    fun inflateSearchGuidelines(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): SearchGuidelinesBinding {
        val view = inflater.inflate(R.layout.home_search_guidelines, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBinders.bindSearchGuidelines(view)
    }

    fun inflateLocationRadius(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): LocationRadiusBinding {
        val view = inflater.inflate(LayoutSeed.current() xor 0x35950b3c, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBinders.bindLocationRadius(view)
    }

    fun bindText(view: View?): TextBinding {
        // A non-null view is cast straight to TextView, so any other view type throws
        // ClassCastException. A null view falls through to build an error message and throw.
        if (view != null) {
            val textView = view as TextView
            return TextBinding(textView)
        }
        val firstMask = ResourceSeed.current() xor 0x34247bc0
        val secondMask = ClassSeed.current() xor 0x9b80591f.toInt()
        // Both keys are cut to their low 16 bits by toShort and then sign-extended back to Int
        // before they are used in the loop.
        val seedKey = (ClassSeed.current() xor firstMask).toShort().toInt()
        val offsetKey = (ClassSeed.current() xor secondMask).toShort().toInt()
        // The array is sized by char count, and a string never has more code points than chars, so
        // it is large enough. String(codePoints, 0, index) then reads only the filled slots.
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each decoded code point is shifted by seedKey, its own index and offsetKey before it
            // is re-encoded. For example, the code point at index 2 gains seedKey + 2 + offsetKey.
            codePoints[index] = codec.encode(seedKey + index + codec.decode(codePoint) + offsetKey)
            index++
        }
        throw NullPointerException(String(codePoints, 0, index))
    }

    fun bindThreeTexts(view: View): TripleTextBinding {
        // Each lookup runs only after the previous one succeeded, and id is reassigned before each
        // lookup. On failure, id therefore holds the first missing child's id, which becomes the
        // resource name in the message.
        var id = FieldSeed.current() xor 0x256cd4e0
        val firstView = ViewBindings.findChildViewById<TextView>(view, id)
        if (firstView != null) {
            id = ViewSeed.current() xor 0x489d5ed8
            val secondView = ViewBindings.findChildViewById<TextView>(view, id)
            if (secondView != null) {
                id = StringSeed.current() xor 0x8512f009.toInt()
                val thirdView = ViewBindings.findChildViewById<TextView>(view, id)
                if (thirdView != null) {
                    return TripleTextBinding(view as ConstraintLayout, firstView, secondView, thirdView)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Two 16-bit keys derived from ViewSeed decode the message prefix. The missing id's
        // resource name is appended after it.
        val firstKey = (ViewSeed.current() xor 0xfa4).toShort()
        val secondKey = (ViewSeed.current() xor 0x56c1).toShort()
        throw NullPointerException(TwinKeyCipher.decode("", firstKey, secondKey) + resourceName)
    }

    fun inflateFori(inflater: LayoutInflater): ForiBinding =
        BindingInflater.inflateFori(inflater, null, false)

    fun inflateHandwritingBoard(inflater: LayoutInflater): HandwritingBoardBinding =
        BindingInflater.inflateHandwritingBoard(inflater, null, false)

    fun inflateUserDashboard(inflater: LayoutInflater): UserDashboardBinding =
        BindingInflater.inflateUserDashboard(inflater, null, false)

    fun inflateQrcodeCard(inflater: LayoutInflater): QrcodeCardBinding =
        BindingInflater.inflateQrcodeCard(inflater, null, false)

    fun inflateUpdatableTextView(inflater: LayoutInflater): UpdatableTextViewBinding =
        BindingInflater.inflateUpdatableTextView(inflater, null, false)

    fun bindShimmerLayouts(view: View): ShimmerPlaceholderBinding {
        // Five ShimmerFrameLayout children are required, using a mix of seeded and R ids. The root
        // must be a CardRootLayout, or the cast throws ClassCastException.
        var id = FieldSeed.current() xor 0x256cd6fb
        val first = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
        if (first != null) {
            id = ResourceSeed.current() xor 0x4b2d011d
            val second = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
            if (second != null) {
                id = R.id.shimmer_detail_author
                val third = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                if (third != null) {
                    id = R.id.shimmer_detail_content
                    val fourth = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                    if (fourth != null) {
                        id = ClassSeed.current() xor 0xe4890a94.toInt()
                        val fifth = ViewBindings.findChildViewById<ShimmerFrameLayout>(view, id)
                        if (fifth != null) {
                            return ShimmerPlaceholderBinding(view as CardRootLayout, first, second, third, fourth, fifth)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Xoring with a constant whose high half is all ones and then keeping the low 16 bits
        // yields a signed short key.
        val seedKey = (BindingSeed.current() xor 0xffff8f16.toInt()).toShort().toInt()
        val stepKey = (BindingSeed.current() xor 0xffff9738.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Since xor binds looser than *, each decoded code point loses (index * stepKey) xor
            // seedKey. Index 0 subtracts seedKey, and index 3 subtracts (3 * stepKey) xor seedKey.
            codePoints[index] = codec.encode(codec.decode(codePoint) - (index * stepKey xor seedKey))
            index++
        }
        throw NullPointerException(String(codePoints, 0, index) + resourceName)
    }

    fun inflateRightSlideMenu(inflater: LayoutInflater): RightSlideMenuBinding =
        BindingInflater.inflateRightSlideMenu(inflater, null, false)

    fun bindFrameAndText(view: View): InfoRowBinding {
        // Needs a StatusView and then the tvInfo TextView, and the root must be a LinearLayout.
        // The message prefix is decoded with one 16-bit key from LayoutSeed.
        var id = MethodSeed.current() xor 0x07377260
        val frameView = ViewBindings.findChildViewById<StatusView>(view, id)
        if (frameView != null) {
            id = R.id.tvInfo
            val textView = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView != null) {
                return InfoRowBinding(view as LinearLayout, frameView, textView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(MessageCipher.decode("", (LayoutSeed.current() xor 0x36e).toShort()) + resourceName)
    }

    fun bindShimmerCards(view: View): DetailBinding10 {
        // Nine children are looked up in a fixed order with different expected types: View,
        // FrameLayout, CardRootLayout and TextView. The chain stops at the first one missing. The
        // root is cast to ConstraintLayout only after all nine are found.
        var id = StringSeed.current() xor 0x8512f74c.toInt()
        val leadingView = ViewBindings.findChildViewById<View>(view, id)
        if (leadingView != null) {
            id = R.id.glowWrapper1
            val first = ViewBindings.findChildViewById<FrameLayout>(view, id)
            if (first != null) {
                id = R.id.glowWrapper2
                val second = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (second != null) {
                    id = BindingSeed.current() xor 0xb435e849.toInt()
                    val third = ViewBindings.findChildViewById<View>(view, id)
                    if (third != null) {
                        id = BindingSeed.current() xor 0xb435eeec.toInt()
                        val fourth = ViewBindings.findChildViewById<View>(view, id)
                        if (fourth != null) {
                            id = R.id.card1
                            val fifth = ViewBindings.findChildViewById<CardRootLayout>(view, id)
                            if (fifth != null) {
                                id = R.id.card2
                                val sixth = ViewBindings.findChildViewById<CardRootLayout>(view, id)
                                if (sixth != null) {
                                    id = ViewSeed.current() xor 0x489d5fa4
                                    val seventh = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (seventh != null) {
                                        id = R.id.tvCardTitle2
                                        val eighth = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (eighth != null) {
                                            id = LayoutSeed.current() xor 0x35900f41
                                            val ninth = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (ninth != null) {
                                                val root = view as ConstraintLayout
                                                return DetailBinding10(root, leadingView, first, second, third, fourth,
                                                    fifth, sixth, seventh, eighth, ninth)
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
        // seedKey mixes two seeds: ViewSeed xored with a constant, then xored with BindingSeed,
        // keeping the low 16 bits.
        val mask = ViewSeed.current() xor 0xc86be856.toInt()
        val seedKey = (BindingSeed.current() xor mask).toShort().toInt()
        val offsetKey = (BindingSeed.current() xor 0xffffc941.toInt()).toShort().toInt()
        val codePoints = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val codec = GlyphCodec.of(codePoint)
            // Each decoded code point gains seedKey plus its index and then loses offsetKey. At
            // index 1, for instance, the net shift is seedKey + 1 - offsetKey.
            codePoints[index] = codec.encode(seedKey + index + codec.decode(codePoint) - offsetKey)
            index++
        }
        throw NullPointerException(String(codePoints, 0, index) + resourceName)
    }

    // Editor action handler: runs the screen's done action and never consumes the event.
    fun isImeDone(screen: InputScreen, view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only IME_ACTION_DONE triggers onDonePressed. Other action ids such as IME_ACTION_NEXT do
        // nothing here, and the view and event arguments are not read.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            screen.onDonePressed()
        }
        return false
    }

    /**
     * Runtime.loadLibrary maps the name to the platform's library file name, such as libname.so on
     * Android. It throws UnsatisfiedLinkError if no such library is found.
     */
    fun loadNativeLibrary(name: String) = Runtime.getRuntime().loadLibrary(name)

    fun bindTwoLayouts(view: View): TwoPanelBinding {
        // Requires the llTopLeft and llTopRight LinearLayouts under a LinearLayout root. The
        // message prefix is decoded with two 16-bit keys, both built from StringSeed.
        var id = R.id.llTopLeft
        val first = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (first != null) {
            id = R.id.llTopRight
            val second = ViewBindings.findChildViewById<LinearLayout>(view, id)
            if (second != null) {
                return TwoPanelBinding(view as LinearLayout, first, second)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val methodMask = MethodSeed.current() xor 0x87c1a72d.toInt()
        val firstSeed = StringSeed.current()
        val secondSeed = StringSeed.current()
        throw NullPointerException(
            PairedKeyCipher.decode(
                "",
                (firstSeed xor methodMask).toShort(),
                (secondSeed xor 0xffff9dac.toInt()).toShort()
            ) + resourceName
        )
    }

    // Collects the values whose xor with [value] falls in either range; they are removed
    // only when there are 63 of them or as many as the run-time seed gives.
    fun removeMatchingValues(set: MutableSet<Int>, value: Int) {
        // Matches are gathered into a separate set instead of being removed inside the loop.
        // Removing from set while iterating it would throw ConcurrentModificationException.
        val filtered = HashSet<Int>()
        for (element in set) {
            val mixed = value xor element
            // For each element, the mixed value is compared with every integer from the seeded
            // lower bound to the seeded upper bound inclusive. If the lower bound is above the
            // upper bound, the range is empty and nothing matches.
            var candidate = StringSeed.current() xor 0xfa1b8a2b.toInt()
            while (candidate <= (MethodSeed.current() xor 0x783e0a65)) {
                if (mixed == candidate) {
                    filtered.add(element)
                }
                candidate++
            }
            // This range is fixed at 50010 to 50060 inclusive, 51 values. For example, value 0
            // with element 50020 gives mixed 50020, so that element is collected.
            var code = 50010
            while (code <= 50060) {
                if (mixed == code) {
                    filtered.add(element)
                }
                code++
            }
        }
        // Removal is all or nothing. An element matching both ranges is counted once, because
        // filtered is a HashSet.
        if (filtered.size == 63 || filtered.size == (ResourceSeed.current() xor 0x342405a5)) {
            set.removeAll(filtered)
        }
    }

    /**
     * Gives each byte array a row of the same length, and an empty array gets an empty row. Entry
     * 0 stays 0, and entry j is base + 1 when byte j equals the byte at index base, otherwise 0.
     * For bytes 1,2,1,1 the row is 0,0,1,0, and for bytes 5,5,5 the row is 0,1,2.
     */
    @JvmStatic
    fun buildEqualityMatrix(values: Array<ByteKey>): Array<IntArray> {
        val matrix = Array(values.size) { IntArray(0) }
        for (i in values.indices) {
            matrix[i] = IntArray(values[i].bytes.size)
            var base = 0
            for (j in 1 until values[i].bytes.size) {
                base = if (values[i].bytes[j] == values[i].bytes[base]) (base + 1).toByte().toInt() else 0
                matrix[i][j] = base
            }
        }
        return matrix
    }

    @JvmStatic
    fun unscrambleText(text: String, key1: Short): String = BindingFactory2.unscrambleText(text, key1)
}
