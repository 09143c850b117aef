/*
 * Inflates layouts into binding objects, binds child views by id, and reads signing certificates
 * and a size-framed signing block from an APK file. Most inflate methods inflate detached, add the
 * root to the parent only when asked, and hand the root to a binder in another helper. The
 * hand-written bind methods look up each required child in turn and, at the first missing one,
 * throw NullPointerException with a generated prefix followed by that child's resource name.
 * Resource ids and message parameters come from constant bit expressions, many combined with
 * values from the imported random-named sources, so those sources' results determine which ids are
 * used. findApkSigningBlock works backwards from a given file offset: it reads and checks a
 * fixed-size footer, then reads and checks the whole block before returning it.
 */
package app.ui

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2

import com.garvario.mymobione.R
import com.google.android.material.appbar.AppBarLayout

import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.cert.X509Certificate
import java.util.Locale
import app.ui.SplitMixRandom as BiasSource
import app.ui.RandomSource2 as KeySource
import app.ui.RandomSource3 as OffsetSource
import app.ui.MersenneTwister as SaltSource
import app.ui.RandomSource4 as SeedSource

/**
 * Helpers for view binding, layout inflation and reading the APK signing block.
 */
object LayoutBinders7 {

    /** The four bytes of [value], lowest first (EventTracker reads its CRC back from them). */
    @JvmStatic
    fun intToLittleEndianBytes(value: Int): ByteArray = ByteArray(4).also { ViewBindingHelper.writeIntLittleEndian(value, it, 0, 4) }

    /**
     * Passes a null parent and false, so the root is never attached and gets no layout params from
     * a parent; BindingFactory3 builds the binding.
     */
    @JvmStatic
    fun inflateMainLayout(inflater: LayoutInflater): FrameBinding2 =
        BindingFactory3.inflateFrame(inflater, null, false)

    /**
     * Inflation never attaches here, so the returned view is the inflated root itself rather than
     * the parent, which is what LayoutBinders9.bind receives.
     */
    @JvmStatic
    fun inflateWithRoot(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ConstraintRootBinding3 {
        // The id passed to inflate, (mask or layoutKey) and (mask.inv() or layoutKey.inv()), is
        // exactly mask xor layoutKey, so the layout chosen depends on what MaskSource.mask()
        // returns.
        val mask = MaskSource.mask()
        val layoutKey = ((-2135942714).inv() and 0x643c161f) or (1681659423.inv() and 0x80b019c6.toInt())
        val view = inflater.inflate(
            (mask or layoutKey) and (mask.inv() or layoutKey.inv()),
            parent,
            false
        )
        // When attachToParent is true, parent must be non-null; the !! below throws
        // NullPointerException otherwise.
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBinders9.bind(view)
    }

    /** Returns false when the fragment is not attached to an activity. */
    @JvmStatic
    fun checkActivityActive(fragment: Fragment): Boolean {
        // fragment.activity is null while the fragment is not attached; then false is returned
        // without calling LayoutBindings5.
        val activity: FragmentActivity? = fragment.activity
        // The result is whatever LayoutBindings5.isImeVisible reports for the attached activity.
        return if (activity != null) LayoutBindings5.isImeVisible(activity) else false
    }

    /**
     * Same detached-inflate, optional-addView pattern as inflateWithRoot, with the root bound by
     * LayoutBindings7.bindFragmentContainer.
     */
    @JvmStatic
    fun inflateGroupLayout(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentContainerBinding {
        // The layout id is a plain xor of three constants; xor is associative, so the grouping
        // does not change the id.
        val layoutRes = 0x1cc56f77 xor 0x21655aa6 xor 0x42ac359f
        val view = inflater.inflate(layoutRes, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBindings7.bindFragmentContainer(view)
    }

    /**
     * Binds a [View] that is a [RelativeLayout], expecting non-null.
     *
     * @param view The view to bind.
     * @return A [RelativeRootBinding] for the layout.
     * @throws NullPointerException if view is null.
     */
    @JvmStatic
    fun bindRelativeLayout(view: View?): RelativeRootBinding {
        // On a null view, the exception text comes from MessageDecoder.decode, keyed by
        // TokenSource.token() xor a constant mix, truncated to 16 bits.
        if (view == null) {
            val key = 0x52c399aa xor 0x3b22980d
            throw NullPointerException(
                MessageDecoder.decode(
                    "",
                    (TokenSource.token() xor (((-1776373198).inv() and key) or (key.inv() and 0x961eb232.toInt()))).toShort()
                )
            )
        }
        // The cast throws ClassCastException if the root is not a RelativeLayout; the binding
        // wraps only the root, so no child lookups happen.
        return RelativeRootBinding(view as RelativeLayout)
    }

    /**
     * Binds a [View] that is a HorizontalScrollView, requiring a non-null view.
     *
     * @param view The view to bind.
     * @return A [ScrollViewBinding] for the scroll view.
     * @throws NullPointerException if view is null.
     */
    @JvmStatic
    fun bindHorizontalScrollView(view: View?): ScrollViewBinding {
        if (view != null) {
            return ScrollViewBinding(view as HorizontalScrollView)
        }
        // first, second, shift and step are each built as an xor of a constant and, for the later
        // ones, a value from KeySource or OffsetSource; (a or b) and (a.inv() or b.inv()) is the
        // same as a xor b.
        val base = 0xba402cd xor 0x2607d0a3
        val first = (base or 0x2da3b9f6) and (base.inv() or 765704694.inv())
        val key = KeySource.key()
        val mix = 0x46112de0 xor 0x723500ce
        val second = (mix.inv() and key) or (key.inv() and mix)
        val offsetA = OffsetSource.offset()
        // shift and step are truncated to 16 bits, and toInt() later sign-extends them, so only
        // their low 16 bits affect the message.
        val shift = ((first.inv() and offsetA) or (offsetA.inv() and first)).toShort()
        val offsetB = OffsetSource.offset()
        val step = ((offsetB or second) and (offsetB.inv() or second.inv())).toShort()
        // Builds the error message text.
        val codes = IntArray("".length)
        // The array is sized by the string's UTF-16 length, while the cursor yields whole code
        // points, so a surrogate pair fills one entry and the array can have spare slots.
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toValue(codePoint)
            // Each code point is mapped to a value by its CharShifter, offset by (index * step)
            // xor shift, then mapped back; for example, with step 3 and shift 5, index 2 adds 6
            // xor 5 = 3.
            codes[index] = shifter.fromValue(((index * step) xor shift.toInt()) + value)
            index++
        }
        // Only the first index entries are used, because there may be fewer code points than
        // UTF-16 units.
        throw NullPointerException(String(codes, 0, index))
    }

    /**
     * Binds a [View] that is a LinearLayout, requiring a non-null view.
     *
     * @param view The view to bind.
     * @return A [LinearOnlyBinding] for the layout.
     * @throws NullPointerException if view is null.
     */
    @JvmStatic
    fun bindLinearLayout(view: View?): LinearOnlyBinding {
        // A non-null view must be a LinearLayout, or the cast throws ClassCastException.
        if (view != null) {
            return LinearOnlyBinding(view as LinearLayout)
        }
        val base = (0x47b66bc6 or 0x397429cc) and (1203137478.inv() or 963914188.inv())
        val first = ((-2126654608).inv() and base) or (base.inv() and 0x813dd370.toInt())
        // TokenSource.token() is called three times, and each result feeds a different part of the
        // two 16-bit keys given to BindingFactory8.decryptString.
        val tokenA = TokenSource.token()
        val mix = (0x2c2b6980 or 0x18e87899) and (741042560.inv() or 417888409.inv())
        val tokenB = TokenSource.token()
        val message = BindingFactory8.decryptString(
            "",
            ((tokenB or first) and (tokenB.inv() or first.inv())).toShort(),
            (TokenSource.token() xor ((mix.inv() and tokenA) or (tokenA.inv() and mix))).toShort()
        )
        throw NullPointerException(message)
    }

    /**
     * Inflates a layout and binds it to an [ImageTextBinding5].
     *
     * @param inflater The layout inflater.
     * @param parent The parent view group.
     * @param attachToParent Whether to attach to parent.
     * @return The bound [ImageTextBinding5].
     */
    @JvmStatic
    fun inflateBarrierLayout(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ImageTextBinding5 {
        // layoutId is 0x3f68bf2c xor 0x296e5223, and the id actually inflated is that xor
        // 0x690aecea, so this layout id is fixed at compile time.
        val layoutId = ((0x3f68bf2c or 0x296e5223) and (1063829292.inv() or 695095843.inv()))
        val view = inflater.inflate(
            ((layoutId or 0x690aecea) and (layoutId.inv() or 1762323690.inv())),
            parent,
            false
        )
        // As in the other inflaters, a null parent with attachToParent true throws at the !!.
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBindings7.bindImageAndText(view)
    }

    /**
     * Binds a RelativeLayout and returns a [RelativeBinding2] containing the layout.
     *
     * @param view The view to bind.
     * @return A [RelativeBinding2] with the RelativeLayout.
     * @throws NullPointerException if view is null.
     */
    @JvmStatic
    fun bindRelativeLayoutPair(view: View?): RelativeBinding2 {
        // The one RelativeLayout is passed as both constructor arguments of RelativeBinding2.
        if (view != null) {
            val layout = view as RelativeLayout
            return RelativeBinding2(layout, layout)
        }
        // The message key mixes SeedSource.seed() and KeySource.key(), each xored with a constant,
        // and is truncated to 16 bits before ViewBindings2.decodeString uses it.
        val seed = SeedSource.seed()
        val mix = (2079183684.inv() and 0x218867ca) or (562587594.inv() and 0x7bedd344)
        val first = (mix.inv() and seed) or (seed.inv() and mix)
        val key = KeySource.key()
        throw NullPointerException(
            ViewBinders2.decodeString("", ((key or first) and (key.inv() or first.inv())).toShort())
        )
    }

    /**
     * Binds an image and text layout.
     *
     * @param view The view to bind.
     * @return An [ImageTextBinding2] instance.
     * @throws NullPointerException with resource name if required views are missing.
     */
    @JvmStatic
    fun bindImageAndTextLayout(view: View): ImageTextBinding2 {
        // id is reassigned before each lookup, so if a lookup fails, id still holds the id of the
        // missing view when getResourceName runs.
        var id = (0x7392e2fe or 0xc9be0a7) and (1939006206.inv() or 211542183.inv())
        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageView != null) {
            val textMix = (345954330.inv() and 0x52b26deb) or (1387425259.inv() and 0x149ed81a)
            id = (958772146.inv() and textMix) or (textMix.inv() and 0x3925b3b2)
            // The text view is looked up only after the image view is found, so a missing image is
            // always the one reported.
            val textView = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView != null) {
                // The root must be a LinearLayout, or the cast throws ClassCastException instead
                // of the NullPointerException below.
                return ImageTextBinding2(view as LinearLayout, imageView, textView)
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a valid resource, which
        // would replace the intended NullPointerException.
        val resourceName = view.resources.getResourceName(id)
        val first = ((0x3b270fd2 or 0x69ac315) and (992415698.inv() or 110805781.inv())) xor 0xc2422949.toInt()
        val mix = (0x7fcef0d5 or 0x3820cd2d) and (2144268501.inv() or 941673773.inv())
        val second = ((-1206810465).inv() and mix) or (mix.inv() and 0xb811889f.toInt())
        val shiftA = ShiftSource.shift()
        val shift = ((shiftA or first) and (shiftA.inv() or first.inv())).toShort()
        val shiftB = ShiftSource.shift()
        val step = ((second.inv() and shiftB) or (shiftB.inv() and second)).toShort()
        // Builds the error message prefix.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            // The offset per code point is shift + index + step; for example, with shift 4 and
            // step 1, index 2 adds 7 to the mapped value.
            codes[index] = shifter.fromValue(shift.toInt() + index + shifter.toValue(codePoint) + step.toInt())
            index++
        }
        // The message is the generated prefix followed directly by the missing view's resource
        // name.
        throw NullPointerException(String(codes, 0, index) + resourceName)
    }

    /**
     * Binds a linear text layout.
     *
     * @param view The view to bind.
     * @return An [ItemRowBinding3] instance.
     * @throws NullPointerException with resource name if required views are missing.
     */
    @JvmStatic
    fun bindLinearTextLayout(view: View): ItemRowBinding3 {
        var id = (387421414.inv() and 0x681e97cc) or (1746835404.inv() and 0x171794e6)
        val linearView = ViewBindings.findChildViewById<LinearLayout>(view, id)
        if (linearView != null) {
            // The text view's id depends on BiasSource.bias(), xored with a constant mix.
            id = BiasSource.bias() xor ((0x2df02ef5 or 0x18602150) and (770715381.inv() or 408953168.inv()))
            val textView = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView != null) {
                // The root is cast to CardRootLayout, a project type, rather than a platform
                // layout.
                return ItemRowBinding3(view as CardRootLayout, linearView, textView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val first = SaltSource.salt() xor (0x46b2b907 xor 0xc17309fd.toInt())
        val second = ((1764110882.inv() and 0x78089612) or (2013828626.inv() and 0x69263222)) xor 0xeed16f22.toInt()
        val tokenA = TokenSource.token()
        val shift = ((first.inv() and tokenA) or (tokenA.inv() and first)).toShort()
        val tokenB = TokenSource.token()
        // shift and step each xor a separate TokenSource.token() call with a constant, so two
        // calls are consumed here.
        val step = ((second.inv() and tokenB) or (tokenB.inv() and second)).toShort()
        // Builds the error message prefix.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.toValue(codePoint)
            val scaled = index * step
            // (shift.inv() and scaled) or (scaled.inv() and shift) is shift xor scaled, which is
            // then subtracted; for example, with shift 5, step 3 and index 1, 5 xor 3 = 6 is
            // subtracted.
            codes[index] = shifter.fromValue(value - ((shift.toInt().inv() and scaled) or (scaled.inv() and shift.toInt())))
            index++
        }
        throw NullPointerException(String(codes, 0, index) + resourceName)
    }

    /**
     * Binds an image and text layout (alternative).
     *
     * @param view The view to bind.
     * @return An [ImageTextBinding] instance.
     * @throws NullPointerException with resource name if required views are missing.
     */
    @JvmStatic
    fun bindImageTextLayoutAlt(view: View): ImageTextBinding {
        val shiftValue = ShiftSource.shift()
        // Even the first child id depends on a runtime value, ShiftSource.shift(), xored with a
        // constant.
        var id = ((-2062355171).inv() and shiftValue) or (shiftValue.inv() and 0x8512f51d.toInt())
        val imageView = ViewBindings.findChildViewById<ImageView>(view, id)
        if (imageView != null) {
            val mask = MaskSource.mask()
            val textMix = (0x542f6dc5 or 0xb0a6660f.toInt()) and (1412394437.inv() or (-1331272177).inv())
            // The text view's id is MaskSource.mask() xor textMix, using the same xor identity as
            // elsewhere.
            id = (mask or textMix) and (mask.inv() or textMix.inv())
            val textView = ViewBindings.findChildViewById<TextView>(view, id)
            if (textView != null) {
                return ImageTextBinding(view as LinearLayout, imageView, textView)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        val token = TokenSource.token()
        val tokenMix = 0x83b368a xor 0x3cf86e33
        val first = (token or tokenMix) and (token.inv() or tokenMix.inv())
        // SeedSource.seed() is called three times; second takes the first result, shift the second
        // and step the third, so step ends up as two seed results xored with a constant.
        val second = SeedSource.seed() xor 0xa59a0a07.toInt()
        val seed = SeedSource.seed()
        val shift = ((seed or first) and (seed.inv() or first.inv())).toShort()
        val step = (SeedSource.seed() xor second).toShort()
        // Builds the error message prefix.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            // The per-code-point offset is shift + index - step, applied to the mapped value
            // before it is mapped back.
            codes[index] = shifter.fromValue(shift.toInt() + index + shifter.toValue(codePoint) - step.toInt())
            index++
        }
        throw NullPointerException(String(codes, 0, index) + resourceName)
    }

    @JvmStatic
    fun inflateConstraintLayout(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CardLayoutBinding {
        // The layout id is a fixed constant expression, and LayoutBindings7.bindCardLayout binds
        // the root.
        val view = inflater.inflate(
            (1272572050.inv() and 0x34d5e81b) or (886433819.inv() and 0x4bd9e892),
            parent,
            false
        )
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBindings7.bindCardLayout(view)
    }

    @JvmStatic
    fun inflateGuidedLayout(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): SheetPanelBinding {
        // The layout id is the xor of two constants, and LayoutBindings7.bindConstraintViews binds
        // the root.
        val view = inflater.inflate(
            ((0x4eb8eb4c or 0x31b4eb80) and (833940352.inv() or 1320741708.inv())),
            parent,
            false
        )
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBindings7.bindConstraintViews(view)
    }

    @JvmStatic
    fun inflateTextLayout(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): WebPageBinding4 {
        // The id is the xor of two constants; LayoutBindings7.bindWebLayout binds the root.
        val layoutId =
            (0x2d7270df or 0x527e70b6) and (762474719.inv() or 1384018102.inv())
        val view = inflater.inflate(layoutId, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBindings7.bindWebLayout(view)
    }

    @JvmStatic
    fun inflateCardLayout(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CardBinding6 {
        // The id is a constant expression; LayoutBindings7.bindTextLayout builds the CardBinding6.
        val view = inflater.inflate(
            (411689651.inv() and 0x6785e27e) or (1736827518.inv() and 0x1889e2b3),
            parent,
            false
        )
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBindings7.bindTextLayout(view)
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
     */
    @JvmStatic
    fun inflateDefaultLayout(inflater: LayoutInflater): ConstraintGuidesBinding =
        BindingFactory3.inflateConstraintGuides(inflater, null, false)

    @JvmStatic
    fun bindBarrierLayout(view: View): PagerScreenBinding {
        // Children are looked up in a fixed nested order, and id always holds the id of the
        // current lookup, so a failure reports the first missing child.
        val barrierMix = 0x4b51790d xor 0x37ac1ebe
        var id = (66349035.inv() and barrierMix) or (barrierMix.inv() and 0x3f467eb)
        val barrier = ViewBindings.findChildViewById<Barrier>(view, id)
        if (barrier != null) {
            id = (194978425.inv() and 0x74962220) or (1955996192.inv() and 0xb9f2279)
            val skuListView = ViewBindings.findChildViewById<View>(view, id)
            if (skuListView != null) {
                val toolbarMix = 0x2695cce6 xor 0x601d3835
                id = (964818057.inv() and toolbarMix) or (toolbarMix.inv() and 0x3981f489)
                val toolbar = ViewBindings.findChildViewById<AppBarLayout>(view, id)
                if (toolbar != null) {
                    val iconMix = 0x7671e07f xor 0x6e9f915c
                    id = (1743221677.inv() and iconMix) or (iconMix.inv() and 0x67e773ad)
                    val iconView = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (iconView != null) {
                        val loadingMix = (2038299288.inv() and 0x9953146) or (160772422.inv() and 0x797dfa98)
                        id = (266457065.inv() and loadingMix) or (loadingMix.inv() and 0xfe1cfe9)
                        val loadingShimmer = ViewBindings.findChildViewById<View>(view, id)
                        if (loadingShimmer != null) {
                            // The shimmer child is wrapped in its own binding by
                            // LayoutBinders3.bindImageShimmer before the remaining lookups run.
                            val loadingBinding = LayoutBinders3.bindImageShimmer(loadingShimmer)
                            id = (1830042723.inv() and 0x121d3944) or (303905092.inv() and 0x6d143c63)
                            // If the child is missing, ?.let skips
                            // ViewBindingFactory7.bindToolbarLayout and contentScroller becomes
                            // null, leading to the error path with this id.
                            val contentScroller = ViewBindings.findChildViewById<View>(view, id)?.let { ViewBindingFactory7.bindToolbarLayout(it) }
                            if (contentScroller != null) {
                                val salt = SaltSource.salt()
                                val titleMix = (0x431abce1 or 0x442dcd72) and (1125825761.inv() or 1143852402.inv())
                                // The title id is SaltSource.salt() xor titleMix, and the
                                // description id below depends on OffsetSource.offset(), so both
                                // ids vary with those sources.
                                id = (salt or titleMix) and (salt.inv() or titleMix.inv())
                                val titleView = ViewBindings.findChildViewById<TextView>(view, id)
                                if (titleView != null) {
                                    val offset = OffsetSource.offset()
                                    id = (1218272971.inv() and offset) or (offset.inv() and 0x489d5ecb)
                                    val descView = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (descView != null) {
                                        id = 0x56af2bf3 xor 0x5b0b39cd xor 0x72ad1581
                                        val pager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                        if (pager != null) {
                                            // The root must be a ConstraintLayout; the nine
                                            // children follow the root in the order they were
                                            // looked up.
                                            return PagerScreenBinding(
                                                view as ConstraintLayout,
                                                barrier,
                                                skuListView,
                                                toolbar,
                                                iconView,
                                                loadingBinding,
                                                contentScroller,
                                                titleView,
                                                descView,
                                                pager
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
        // id holds whichever lookup failed, because each branch assigns id before its lookup.
        val name = view.resources.getResourceName(id)
        // SaltSource.salt() is called three times: once mixed into first, then once each for shift
        // and step.
        val saltA = SaltSource.salt()
        val firstMix = (1067439003.inv() and 0x47a183fa) or (1201767418.inv() and 0x3f9fd39b)
        val first = (firstMix.inv() and saltA) or (saltA.inv() and firstMix)
        val second = (0x3d4cf1e3 or 0x3d4cebfd) and (1028452835.inv() or 1028451325.inv())
        val saltB = SaltSource.salt()
        val shift = ((saltB or first) and (saltB.inv() or first.inv())).toShort()
        val saltC = SaltSource.salt()
        val step = ((second.inv() and saltC) or (saltC.inv() and second)).toShort()
        // Builds the error message prefix.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            // The mapped value has (shift + index) and step subtracted before it is mapped back.
            codes[index] = shifter.fromValue(shifter.toValue(codePoint) - (shift.toInt() + index) - step.toInt())
            index++
        }
        throw NullPointerException(String(codes, 0, index) + name)
    }

    /**
     * Delegates to BindingFactory3 with a null parent and no attach.
     */
    @JvmStatic
    fun inflateDefaultPager(inflater: LayoutInflater): CardItemBinding9 =
        BindingFactory3.inflateCardItem(inflater, null, false)

    @JvmStatic
    fun inflateStatusLayout(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): CardGridBinding {
        // The layout id depends on KeySource.key(); the expression equals key xor 0x4b280445.
        val key = KeySource.key()
        val view = inflater.inflate(
            (1260913733.inv() and key) or (key.inv() and 0x4b280445),
            parent,
            false
        )
        if (attachToParent) {
            parent!!.addView(view)
        }
        return LayoutBindings7.bindShimmerLayout(view)
    }

    /**
     * Looks up fifteen children in nested order; every id after the first mixes in a value from
     * one of the sources, except three that are pure constants.
     */
    @JvmStatic
    fun bindGuidedConstraintLayout(view: View): ListItemBinding3 {
        var id = 0x30db7109 xor 0x4fd271d1
        val topSection = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
        if (topSection != null) {
            // The middle section's id is OffsetSource.offset() xor a constant, so it changes with
            // what that source returns.
            id = OffsetSource.offset() xor 0x489d592e
            val middleSection = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (middleSection != null) {
                val sectionMix = (0x3bee1cf2 or 0x1a6ca703) and (1005460722.inv() or 443328259.inv())
                id = (sectionMix or 0x5e8bbb0b) and (sectionMix.inv() or 1586215691.inv())
                val bottomSection = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (bottomSection != null) {
                    val salt = SaltSource.salt()
                    id = (121075343.inv() and salt) or (salt.inv() and 0x737768f)
                    val topGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
                    if (topGuideline != null) {
                        val bias = BiasSource.bias()
                        val guideMix = (0x25c56b20 or 0x105563fa) and (633695008.inv() or 274031610.inv())
                        id = (guideMix.inv() and bias) or (bias.inv() and guideMix)
                        val bottomGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
                        if (bottomGuideline != null) {
                            id = ((84692298.inv() and 0x5c8d4a4c) or (1552763468.inv() and 0x50c4d4a)) xor 0x268806e3
                            val leftGuideline = ViewBindings.findChildViewById<Guideline>(view, id)
                            if (leftGuideline != null) {
                                val seed = SeedSource.seed()
                                val rowMix = (0x5d637e51 or 0x780faf78) and (1566801489.inv() or 2014293880.inv())
                                id = (rowMix.inv() and seed) or (seed.inv() and rowMix)
                                val rowLayout = ViewBindings.findChildViewById<LinearLayout>(view, id)
                                if (rowLayout != null) {
                                    val token = TokenSource.token()
                                    val card1AMix = 0x564decdc xor 0xe2780318.toInt()
                                    id = (card1AMix.inv() and token) or (token.inv() and card1AMix)
                                    val card1A = ViewBindings.findChildViewById<TextView>(view, id)
                                    if (card1A != null) {
                                        val key = KeySource.key()
                                        val card3AMix = 0x7e957386 xor 0x35b87323
                                        id = (card3AMix.inv() and key) or (key.inv() and card3AMix)
                                        val card3A = ViewBindings.findChildViewById<TextView>(view, id)
                                        if (card3A != null) {
                                            id = (0x53adb969 or 0x2ca4bcd4) and (1403894121.inv() or 748993748.inv())
                                            val card3B = ViewBindings.findChildViewById<TextView>(view, id)
                                            if (card3B != null) {
                                                val offset = OffsetSource.offset()
                                                val card1BMix = 0x52de2847 xor 0x1a43772f
                                                id = (card1BMix.inv() and offset) or (offset.inv() and card1BMix)
                                                val card1B = ViewBindings.findChildViewById<TextView>(view, id)
                                                if (card1B != null) {
                                                    id = (0x1d578d6e or 0x625e8bc6) and (492277102.inv() or 1650363334.inv())
                                                    val card2A = ViewBindings.findChildViewById<TextView>(view, id)
                                                    if (card2A != null) {
                                                        val card4AMix = (1756819924.inv() and 0x6fca15e0) or (1875514848.inv() and 0x68b6f1d4)
                                                        id = (card4AMix or 0x7875e2ca) and (card4AMix.inv() or 2020991690.inv())
                                                        val card4A = ViewBindings.findChildViewById<TextView>(view, id)
                                                        if (card4A != null) {
                                                            id = KeySource.key() xor 0x4b2d0324
                                                            val card2B = ViewBindings.findChildViewById<TextView>(view, id)
                                                            if (card2B != null) {
                                                                id = TokenSource.token() xor (((-1923731737).inv() and 0x3963c35f) or (962839391.inv() and 0x8d562ee7.toInt()))
                                                                val card4B = ViewBindings.findChildViewById<TextView>(view, id)
                                                                if (card4B != null) {
                                                                    // The arguments follow the lookup order exactly;
                                                                    // reordering the lookups without the arguments would
                                                                    // put views into the wrong fields.
                                                                    return ListItemBinding3(
                                                                        view as ConstraintLayout,
                                                                        topSection,
                                                                        middleSection,
                                                                        bottomSection,
                                                                        topGuideline,
                                                                        bottomGuideline,
                                                                        leftGuideline,
                                                                        rowLayout,
                                                                        card1A,
                                                                        card3A,
                                                                        card3B,
                                                                        card1B,
                                                                        card2A,
                                                                        card4A,
                                                                        card2B,
                                                                        card4B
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
        // As in the other binders, id still holds the id of the child whose lookup returned null.
        val name = view.resources.getResourceName(id)
        val token = TokenSource.token()
        val first = (885217043.inv() and token) or (token.inv() and 0x34c35713)
        // shift is ShiftSource.shift() xor a constant, truncated to 16 bits; a second
        // ShiftSource.shift() call is mixed with a token-derived value to form step.
        val shift = (ShiftSource.shift() xor (((0x3ea3b31c or 0x51a432c9) and (1050915612.inv() or 1369715401.inv())) xor 0x90f81aef.toInt())).toShort()
        val shiftValue = ShiftSource.shift()
        val step = ((first.inv() and shiftValue) or (shiftValue.inv() and first)).toShort()
        // Builds the error message prefix.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            // The offset per code point is step - (shift + index), added to the mapped value.
            codes[index] = shifter.fromValue(shifter.toValue(codePoint) - (shift.toInt() + index) + step.toInt())
            index++
        }
        throw NullPointerException(String(codes, 0, index) + name)
    }

    /** Reads the unsigned 32-bit value stored 16 bytes past the buffer's position. */
    @JvmStatic
    fun readZipEocdOffset(buffer: ByteBuffer): Long {
        // The order check runs before the read, because ZIP records store multi-byte fields
        // little-endian.
        ViewBindingHelper.requireLittleEndian(buffer)
        // In the ZIP end-of-central-directory record, bytes 16 to 19 hold the start offset of the
        // central directory, so the buffer's position is expected at the start of that record.
        val position = buffer.position() + 16
        // The unsigned read returns a Long, so offsets of 2^31 or more stay positive.
        return LayoutBindings5.readUnsignedInt(buffer, position)
    }

    /**
     * Collects the certificates that [LayoutBinders6.readZipEntries] reads from [filePath],
     * followed by those from [ViewBindingFactories.loadCertificates].
     */
    @JvmStatic
    fun readSigningCertificates(filePath: String): MutableList<X509Certificate> {
        val certificates = mutableListOf<X509Certificate>()
        // shift is SaltSource.salt() xor a constant mix, truncated to 16 bits, and it keys the
        // mode string built below.
        val shift = (SaltSource.salt() xor ((0x5e28aa49 or 0x5e28a946) and (1579723337.inv() or 1579723078.inv()))).toShort()
        // Builds the file access mode.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val codePoint = cursor.nextCodePoint()
            val shifter = CharShifter.of(codePoint)
            // The offset per code point is three times shift plus index; for example, with shift
            // 2, index 1 adds 7.
            codes[index] = shifter.fromValue(shift + shift + shift + index + shifter.toValue(codePoint))
            index++
        }
        // RandomAccessFile accepts only r, rw, rws and rwd as modes and throws
        // IllegalArgumentException otherwise; that exception is caught below like any other.
        val mode = String(codes, 0, index)
        try {
            // use closes the file even when readZipEntries throws.
            RandomAccessFile(filePath, mode).use { raf ->
                @Suppress("UNCHECKED_CAST")
                for (certsArray in LayoutBinders6.readZipEntries(raf) as List<Array<X509Certificate>>) {
                    // Certificates added before a failure stay in the list; a failure only stops
                    // further additions.
                    certificates.addAll(certsArray.asList())
                }
            }
        } catch (e: ConfigException) {
            // Ignored; the fallback certificates are still added below.
        } catch (e: Exception) {
            // Ignored; the fallback certificates are still added below.
        }
        // Runs whether or not the first reader succeeded; the list keeps duplicates, so a
        // certificate returned by both readers appears twice.
        certificates.addAll(ViewBindingFactories.loadCertificates(filePath))
        return certificates
    }

    @JvmStatic
    @Throws(IOException::class, ConfigException::class)
    fun findApkSigningBlock(file: RandomAccessFile, eocdOffset: Long): Pair<ByteBuffer, Long> {
        // An eocdOffset below a bound derived from TokenSource.longToken() is rejected at once,
        // with the offset appended to the message.
        if (eocdOffset < (TokenSource.longToken() xor 0x6a56b30fcb3cea98L)) {
            val mix = 0x4393d194 xor 0xbc6c36df.toInt()
            val shift = ShiftSource.shift()
            throw ConfigException(
                BindingFactory2.unscrambleText(
                    "",
                    ((shift or mix) and (shift.inv() or mix.inv())).toShort()
                ) + eocdOffset
            )
        }
        val sizeMix = (221957751.inv() and 0x66d5fc3) or (107831235.inv() and 0xd3ace77)
        // The buffer has a fixed capacity from a constant expression; it holds the footer that
        // must end exactly at eocdOffset.
        val buffer = ByteBuffer.allocate((190288300.inv() and sizeMix) or (sizeMix.inv() and 0xb5791ac))
        // Little-endian order makes every getLong below read the file's bytes lowest first.
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        // Seeking to eocdOffset minus the capacity places the footer immediately before
        // eocdOffset; readFully throws EOFException if the file ends early.
        file.seek(eocdOffset - buffer.capacity())
        file.readFully(buffer.array(), buffer.arrayOffset(), buffer.capacity())
        val bias = BiasSource.bias()
        val magicMix = 0x335c1a2f xor 0x79c5131e
        // Two absolute getLong reads at computed indexes must equal two fixed constants; if either
        // differs, a ConfigException is thrown before the size is trusted.
        if (buffer.getLong((magicMix.inv() and bias) or (bias.inv() and magicMix)) !=
            ((0x265853295bc2233fL or 0x63f3a7a7b89737eL) and ((-1L xor 0x63f3a7a7b89737eL) or 2763049808490013503L.inv())) ||
            buffer.getLong((256595133.inv() and 0xf4b54ad) or (256595117.inv() and 0xf4b54bd)) !=
            (((-1L xor 0x369f0af171f70d21L) and 0x4ab2a9a12986163L) or (336409438394540387L.inv() and 0x369f0af171f70d21L))
        ) {
            val shift = ShiftSource.shift()
            throw ConfigException(
                LayoutBinders3.decodeText(
                    "",
                    (ShiftSource.shift() xor ((98850980.inv() and shift) or (shift.inv() and 0x5e458a4))).toShort()
                )
            )
        }
        // The first eight bytes of the footer give the block size that all later checks use.
        val signingBlockSize = buffer.getLong(0)

        // A size smaller than the footer, or above the bound checked next, skips to the final
        // ConfigException at the end.
        if (signingBlockSize >= buffer.capacity()) {
            val longSeed = SeedSource.longSeed()
            val upperMix = 0x467645fa7a4e03f1L xor 0x8969ff295fd42e3cUL.toLong()
            // The upper bound for the size depends on SeedSource.longSeed() xored with a constant.
            if (signingBlockSize <= (((-1L xor longSeed) and upperMix) or (upperMix.inv() and longSeed))) {
                val longSalt = SaltSource.longSalt()
                val extra = ((-1L xor longSalt) and 0x3779f001783e7766L) or (3997490033371019110L.inv() and longSalt)
                // (extra and size) + (extra or size) equals extra + size, truncated to Int; for
                // example, size 4096 with extra 8 gives 4104 bytes, so the block starts at
                // eocdOffset - 4104.
                val totalSize = ((extra and signingBlockSize) + (extra or signingBlockSize)).toInt()
                val blockStart = eocdOffset - totalSize
                // A negative start means the size claims more bytes than come before eocdOffset in
                // the file.
                if (blockStart < 0L) {
                    val offsetMix = OffsetSource.offset() xor 0x37941273
                    val mask = MaskSource.mask()
                    throw ConfigException(
                        BindingFactory2.unscrambleText(
                            "",
                            ((offsetMix.inv() and mask) or (mask.inv() and offsetMix)).toShort()
                        ) + blockStart
                    )
                }

                val fullBlock = ByteBuffer.allocate(totalSize)
                fullBlock.order(ByteOrder.LITTLE_ENDIAN)
                file.seek(blockStart)
                // The whole block, footer included, is read from blockStart into a buffer of
                // exactly totalSize bytes.
                file.readFully(fullBlock.array(), fullBlock.arrayOffset(), fullBlock.capacity())

                val trailingSize = fullBlock.getLong(0)
                // The size stored at the start of the block must match the one in the footer; on a
                // match, the returned pair holds the block buffer at position 0 and its file
                // offset.
                if (trailingSize == signingBlockSize) {
                    return Pair.create(fullBlock, blockStart)
                }
                val builder = StringBuilder()
                val saltA = SaltSource.salt()
                val messageMix = (0x7c7de47d or 0x443a34a) and (2088625277.inv() or 71541578.inv())
                val first = (saltA or messageMix) and (saltA.inv() or messageMix.inv())
                val saltB = SaltSource.salt()
                // The message is built as prefix, leading size, generated middle text, then footer
                // size, so both conflicting values are shown.
                builder.append(
                    BindingFactory2.unscrambleText("", ((saltB or first) and (saltB.inv() or first.inv())).toShort())
                ).append(trailingSize)
                val tokenMix = TokenSource.token() xor 0xcb3c92de.toInt()
                val saltC = SaltSource.salt()
                val shift = ((tokenMix.inv() and saltC) or (saltC.inv() and tokenMix)).toShort()
                // Builds the middle part of the error message.
                val codes = IntArray("".length)
                val cursor = CodePointCursor("")
                var index = 0
                while (cursor.hasMore()) {
                    val codePoint = cursor.nextCodePoint()
                    val shifter = CharShifter.of(codePoint)
                    // The offset per code point is twice shift plus index, added to the mapped
                    // value.
                    codes[index] = shifter.fromValue((shift + shift) + index + shifter.toValue(codePoint))
                    index++
                }
                val message = builder.append(String(codes, 0, index)).append(signingBlockSize).toString()
                throw ConfigException(message)
            }
        }
        val salt = SaltSource.salt()
        val saltMix = 0x2cbfe2a1 xor 0xab7e3e07.toInt()
        val offset = OffsetSource.offset()
        val offsetMix = (0x6e23ef1a or 0xa6483f54.toInt()) and (1847848730.inv() or (-1505214636).inv())
        val second = (offset or offsetMix) and (offset.inv() or offsetMix.inv())
        val shift = (SeedSource.seed() xor ((salt or saltMix) and (salt.inv() or saltMix.inv()))).toShort()
        val seed = SeedSource.seed()
        // Reached only when the footer size is out of range; the message from BoundsMessageDecoder
        // is followed by that size.
        throw ConfigException(
            BoundsMessageDecoder.decode(
                "",
                shift,
                ((seed or second) and (seed.inv() or second.inv())).toShort()
            ) + signingBlockSize
        )
    }

    /** Converts an int to a byte array in the buffer's default (big-endian) order. */
    @JvmStatic
    fun intToBytes(value: Int): ByteArray {
        val sizeMix = (0x15016dc6 or 0x55b168e9) and (352415174.inv() or 1437690089.inv())
        // The capacity comes from a constant expression; putInt fills the first four bytes
        // big-endian, and the whole backing array is returned, so its length equals that capacity.
        val buffer = ByteBuffer.allocate((sizeMix or 0x40b0052b) and (sizeMix.inv() or 1085277483.inv()))
        buffer.putInt(value)
        return buffer.array()
    }

    /**
     * Returns true when the string starts with the expected marker character and one of its
     * segments is longer than the current threshold.
     */
    @JvmStatic
    fun isValidPath(path: String): Boolean {
        // An empty string is rejected before path[0] is read, which would otherwise throw.
        if (path.length == 0) {
            return false
        }
        // The first character's code must equal a fixed constant expression, or the result is
        // false.
        if (path[0].code != (((0x58f7d649 or 0x6b6d54fe) and (1492637257.inv() or 1802327294.inv())) xor 0x339a82bc)) {
            return false
        }
        // The split pattern is AppSettings2.text upper-cased with the device's default locale and
        // read as a regex, so both the locale and any regex metacharacters in that text change how
        // the path splits.
        val segments = path.split(Regex(AppSettings2.text.uppercase(Locale.getDefault())))
            .dropLastWhile { it.isEmpty() }
        for (segment in segments) {
            // pendingCount is read again for every segment, so a change made during the loop
            // affects the later segments.
            val threshold = SharedCounters.pendingCount
            // (threshold and 2) + (threshold or 2) equals threshold + 2; for example, with a
            // pendingCount of 3, a segment must be longer than 5 characters.
            if (segment.length > (threshold and 2) + (threshold or 2)) {
                return true
            }
        }
        // No segment was longer than the limit, including when every segment was short or empty.
        return false
    }

    /**
     * Delegates to BindingFactory7.bindNonNull with the view unchanged.
     */
    @JvmStatic
    fun bindAppBar(view: View): ViewOnlyBinding = BindingFactory7.bindNonNull(view)

    /**
     * Delegates to BindingFactory5.inflateCardItem, passing parent and attach through.
     */
    @JvmStatic
    fun inflateVerticalLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): SwitchRowBinding =
        BindingFactory5.inflateCardItem(inflater, parent, attach)

    // The layouts LayoutBindings5 asks this hub for (its screen, tile, list, sheet and header).
    @JvmStatic
    fun inflateStarBarLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): IndicatorBinding {
        // Uses direct R ids and findViewById instead of ViewBindings lookups, so no resource-named
        // NullPointerException is built for a missing child.
        val root = inflater.inflate(R.layout.dots_pager, parent, false)
        if (attach) parent!!.addView(root)
        return IndicatorBinding(root, root.findViewById(R.id.dots_pager_dots), root.findViewById(R.id.dots_pager_pager))
    }

    @JvmStatic
    fun inflateTabLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardBinding3 {
        // CardBinding3 wraps only the root, so no child lookups happen.
        val root = inflater.inflate(R.layout.tab_button, parent, false)
        if (attach) parent!!.addView(root)
        return CardBinding3(root)
    }

    @JvmStatic
    fun inflateSwipeLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): RecyclerBinding2 {
        val root = inflater.inflate(R.layout.swipe_recycler, parent, false)
        if (attach) parent!!.addView(root)
        // The root must be a ConstraintLayout, or the cast throws ClassCastException.
        return RecyclerBinding2(root as ConstraintLayout, root.findViewById(R.id.swipe_recycler_list), root.findViewById(R.id.swipe_recycler_status))
    }

    @JvmStatic
    fun inflateViewPagerLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): CardLayoutBinding {
        // Builds the same CardLayoutBinding type as inflateConstraintLayout, but fills its fields
        // directly from the card_sheet layout's ids instead of going through
        // LayoutBindings7.bindCardLayout.
        val root = inflater.inflate(R.layout.card_sheet, parent, false)
        if (attach) parent!!.addView(root)
        return CardLayoutBinding(
            root as ConstraintLayout,
            root.findViewById(R.id.card_sheet_background),
            root.findViewById(R.id.card_sheet_card),
            root.findViewById(R.id.card_sheet_scroll),
            root.findViewById(R.id.card_sheet_content),
            root.findViewById(R.id.card_sheet_subtitle),
        )
    }

    @JvmStatic
    fun inflateVideoLayout(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): TextSwitcherBinding {
        // Wraps the inflated root alone in a CardBinding3 and returns it as the
        // TextSwitcherBinding.
        val root = inflater.inflate(R.layout.text_switcher, parent, false)
        if (attach) parent!!.addView(root)
        return CardBinding3(root)
    }
}
